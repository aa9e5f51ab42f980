/*
 * Shows an HTML hint in a zoomable web view inside a dialog that only its close button dismisses.
 * The companion show method stores the HTML in the fragment's arguments. loadHint reads the HTML
 * back from those arguments, both when the view is created and again on every configuration
 * change, so the hint is rendered anew under the current configuration.
 */
package com.meldenor.school.assignment.ui.study.quiz

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogHintBinding

class QuizHintDialogFragment : DialogFragment() {

  private var binding: DialogHintBinding? = null

  private val requireBinding: DialogHintBinding
    get() = binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Back press and outside taps are ignored, so the close button is the only way to leave.
    isCancelable = false
    setStyle(STYLE_NORMAL, R.style.QuizDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = DialogHintBinding.inflate(inflater, container, false).also {
      it.lifecycleOwner = viewLifecycleOwner
    }

    return requireBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The hint loads before the zoom settings are applied, and those settings still apply to the
    // loaded page.
    loadHint()

    with(requireBinding.webView) {
      requestFocus()
      settings.apply {
        setSupportZoom(true)
        builtInZoomControls = true
      }
    }

    requireBinding.btnClose.setOnClickListener {
      dismiss()
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Re-renders the hint under the new configuration without recreating the dialog.
    loadHint()
  }

  private fun loadHint() {
    // requireArguments throws if no arguments were set; show always sets them, and a missing
    // string becomes empty text.
    val hintHtmlBody = requireArguments().getString(EXTRA_HINT_HTML_BODY)

    requireBinding.webView.apply {
      loadHtml(
        hintHtmlBody.orEmpty(),
        QuizSectionWebView.HtmlDecorator.FontColorRes(R.color.quiz_text),
      )
      setInitialScale(1)
    }
  }

  companion object {
    /**
     * This key links show, which writes the hint into the arguments, and loadHint, which reads it
     * back.
     */
    private const val EXTRA_HINT_HTML_BODY = "hintHtmlBody"

    /**
     * Shows the [QuizHintDialogFragment].
     *
     * @param fragmentManager: The [FragmentManager] to show this fragment.
     * @param hintHtmlBody: A html body for the hint.
     */
    fun show(fragmentManager: FragmentManager, hintHtmlBody: String) {
      QuizHintDialogFragment()
        .apply {
          // The HTML travels in the arguments, so loadHint reads the same value every time it
          // runs.
          arguments = bundleOf(
            EXTRA_HINT_HTML_BODY to hintHtmlBody,
          )
        }.show(
          fragmentManager,
          QuizHintDialogFragment::class.java.simpleName,
        )
    }
  }
}
