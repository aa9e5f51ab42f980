/*
 * Helpers for showing styled, clickable text in Compose and for reacting to lifecycle resumes. The
 * annotated-string helper locates each clickable phrase inside the full text, styles it, and maps
 * tap offsets back to the phrase. The two resource helpers load a string resource with its spans
 * kept and show it in a platform TextView. They map the Compose TextStyle's alignment, size and
 * color onto that view on every update.
 */
package com.meldenor.school.assignment.core.ui.compose

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.meldenor.school.assignment.core.ui.ext.installUriNavigatorMovement
import com.meldenor.school.assignment.core.ui.ext.stripLinkUnderlines
import com.meldenor.school.assignment.legacy.navigation.UriNavigator

@SuppressLint("UnnecessaryComposedModifier")
@Composable
fun AnnotatedClickableText(
  modifier: Modifier = Modifier,
  fullText: SpannableText,
  clickableTexts: List<SpannableText>,
  onClick: (String) -> Unit,
) {
  // Start offset and text of each matched phrase, used by the tap handler to resolve which phrase
  // was hit.
  val texts = mutableListOf<Pair<Int, String>>()
  var startSpanIndex = 0
  val parsedText = buildAnnotatedString {
    append(fullText.text)
    clickableTexts.forEach { clickableText ->
      val startIndex = fullText.text.indexOf(clickableText.text)
      if (startIndex >= 0) {
        texts.add(Pair(startIndex, clickableText.text))
        // Base style fills just the gap before this phrase, and only when the gap is non-empty.
        if (startIndex > startSpanIndex) addStyle(
          fullText.style,
          startSpanIndex,
          startIndex
        )
        addStyle(
          clickableText.style,
          startIndex,
          startIndex + clickableText.text.length
        )
        // maxOf keeps the cursor from moving back when a later phrase appears earlier in the text.
        startSpanIndex = maxOf(startSpanIndex, startIndex + clickableText.text.length)
      }
    }
    // Styles the remaining tail; when the last phrase ends the text this range is empty.
    addStyle(
      fullText.style,
      startSpanIndex,
      fullText.text.length
    )
  }
  ClickableText(
    modifier = modifier,
    text = parsedText,
    onClick = {
      texts.forEach { stringRange ->
        if (stringRange.first <= it && it < stringRange.first + stringRange.second.length) {
          onClick(stringRange.second)
        }
      }
    }
  )
}

@Composable
fun OnResumeEvent(onAction: () -> Unit) {
  val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
  val lifecycle: Lifecycle = lifecycleOwner.lifecycle
  // Lets the observer, created once, always call the latest lambda passed in.
  val currentOnAction = rememberUpdatedState(onAction)
  val lifecycleEventObserver = remember {
    LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_RESUME) currentOnAction.value()
    }
  }
  // Keyed on the lifecycle, so a new owner gets the observer moved over and the old one is
  // released on dispose. A lifecycle already resumed delivers ON_RESUME to a newly added observer,
  // so the action also runs right away.
  DisposableEffect(lifecycle) {
    lifecycle.addObserver(lifecycleEventObserver)
    onDispose { lifecycle.removeObserver(lifecycleEventObserver) }
  }
}

@Composable
@SuppressLint("UseKtx")
fun StyledClickableText(
  modifier: Modifier = Modifier,
  @StringRes id: Int,
  style: TextStyle,
  highlightColor: Int,
  uriNavigator: UriNavigator,
  hideLinkUnderlines: Boolean = false,
  onLinkClick: (() -> Unit)? = null
) {
  val charSequence = textResource(id)
  // Justify has no direct view equivalent and falls back to view start, like any other alignment.
  val textAlignment = when (style.textAlign) {
    TextAlign.Justify -> View.TEXT_ALIGNMENT_VIEW_START
    TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
    TextAlign.End -> View.TEXT_ALIGNMENT_TEXT_END
    else -> View.TEXT_ALIGNMENT_VIEW_START
  }
  // The factory runs once; the update block reapplies text, size (in sp) and color whenever the
  // captured values change.
  AndroidView(
    factory = { context ->
      TextView(context)
    },
    modifier = modifier,
    update = {
      it.text = charSequence
      it.textAlignment = textAlignment
      it.textSize = style.fontSize.value
      it.setTextColor(style.color.toArgb())
      it.installUriNavigatorMovement(uriNavigator) {
        onLinkClick?.invoke()
        onLinkClick != null // Use `onLinkClick` as the callback result.
      }
      it.setHighlightColor(highlightColor)
      if (hideLinkUnderlines) {
        it.stripLinkUnderlines()
      }
    }
  )
}

@Composable
fun StyledText(
  modifier: Modifier = Modifier,
  @StringRes id: Int,
  style: TextStyle
) {
  val charSequence = textResource(id)
  // Same alignment mapping as the clickable variant.
  val textAlignment = when (style.textAlign) {
    TextAlign.Justify -> View.TEXT_ALIGNMENT_VIEW_START
    TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
    TextAlign.End -> View.TEXT_ALIGNMENT_TEXT_END
    else -> View.TEXT_ALIGNMENT_VIEW_START
  }
  AndroidView(
    factory = { context ->
      TextView(context)
    },
    modifier = modifier,
    update = {
      it.text = charSequence
      it.textSize = style.fontSize.value
      it.textAlignment = textAlignment
      it.setTextColor(style.color.toArgb())
    }
  )
}

// Reads the resource as a CharSequence so that its styling spans are kept.
@Composable
private fun textResource(@StringRes id: Int): CharSequence {
  return LocalContext.current.resources.getText(id)
}
