/*
 * Shows a completion screen: a scaffold with a centred app bar over a scrollable white column
 * holding a circular image, two text blocks and a primary button. FeedbackCompletedScreen owns
 * navigation: the system back gesture and the app bar's back button both call onBack, while only
 * the body's button calls onClickGoToTop, which is passed down unchanged. A screen-view analytics
 * event is sent from inside the OnResumeEvent block. The preview calls the public screen with
 * empty lambdas, so it renders the same layout code as the real screen.
 */
package com.meldenor.school.assignment.students.feedback

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalScrollWithScrollbar
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalSpacer
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.firebase.analytics.LegacyAnalyticsUtil
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.students.features.feedback.R

/**
 * 完了結果画面
 *
 * 変更の際は、以下についても変更が必要かを検討すること
 * - [FeedbackCompletedScreenPreview]
 */
@Composable
fun FeedbackCompletedScreen(
    onClickGoToTop: () -> Unit,
    onBack: () -> Unit
) {
    // Log the screen view
    OnResumeEvent {
        LegacyAnalyticsUtil.logScreenView(ScreenNames.FEEDBACK_COMPLETE)
    }
    // Routes the system back gesture to onBack, so it behaves the same as the app bar's back
    // button instead of falling back to default navigation.
    BackHandler { onBack() }
    // The content lambda receives paddingValues for the top bar; applying them inside the Column
    // keeps the scrolling content from being drawn under the bar.
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(id = R.string.a),
                navigationButton = AppBar.NavigationButton.Back(onBack)
            )
        }

    ) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.white)
                .padding(paddingValues)
                .verticalScrollWithScrollbar(rememberScrollState())
        ) {
            // Background is applied before padding, so the white fills the whole area, including
            // the strip behind the bar's inset.
            FeedbackCompletedBody(onClickGoToTop)
        }
    }
}

@Composable
private fun FeedbackCompletedBody(
    onClickGoToTop: () -> Unit
) {
    // Inside a vertical scroll the Column is measured with unbounded height and wraps its content,
    // so Arrangement.Center has no spare space to use; the stack starts right below the 80 top
    // padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = Spacing.SIZE_80.size,
                start = Spacing.SIZE_16.size,
                end = Spacing.SIZE_16.size
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TeacherImage()
        verticalSpacer(Spacing.SIZE_24)
        // The extra 8 horizontal padding puts the texts 16 + 8 = 24 from each screen edge, inset
        // further than the image and button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.SIZE_8.size),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                style = Typography.Bold.textStyle.copy(color = Color.shade2),
                text = stringResource(id = R.string.g)
            )
            verticalSpacer(Spacing.SIZE_8)
            // TextAlign.Center keeps each wrapped line centred, because horizontalAlignment only
            // centres the text block as a whole.
            Text(
                modifier = Modifier,
                style = Typography.Regular.textStyle.copy(
                    color = Color.shade2,
                    textAlign = TextAlign.Center
                ),
                text = stringResource(id = R.string.f)
            )
        }
        verticalSpacer(Spacing.SIZE_32)
        // The fixed 256.dp width keeps the button the same size on every screen width, within the
        // 16 side padding.
        MainButton.Primary.Medium(
            label = stringResource(id = R.string.b),
            modifier = Modifier.width(256.dp),
            onClick = onClickGoToTop
        )
    }
}

@Preview
@Composable
private fun FeedbackCompletedScreenPreview() {
    FeedbackCompletedScreen(onClickGoToTop = {}, onBack = {})
}

@Composable
private fun TeacherImage() {
    // Clip comes before background, so the shade7 fill is a circle; the padding comes last, so the
    // image gets a 196 by 172 area pushed 24 down inside the circle.
    Box(
        modifier = Modifier
            .size(196.dp)
            .clip(CircleShape)
            .background(Color.shade7)
            .padding(top = Spacing.SIZE_24.size)
    ) {
        // FillWidth scales the drawable to the full 196 width, and the circular clip on the Box
        // trims whatever falls outside the circle.
        Image(
            painter = painterResource(id = R.drawable.a),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )
    }
}
