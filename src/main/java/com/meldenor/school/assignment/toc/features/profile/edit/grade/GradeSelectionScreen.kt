/*
 * Shows the grade picker for profile editing, driven by the view model's view state. While the
 * state is Idle a centered loading indicator fills the screen. Once it is Content, the grades are
 * listed as tappable rows with dividers between them, and a toast appears when the state carries
 * an error. Tapping a row passes that grade to the caller, and the block given to OnResumeEvent
 * logs the screen view for analytics.
 */
package com.meldenor.school.assignment.toc.features.profile.edit.grade

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.firebase.analytics.LegacyAnalyticsUtil
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.students.mypage.profile.edit.user.GradeUiModel

@Composable
fun GradeSelectionScreen(
    viewModel: GradeSelectionViewModel,
    onBack: () -> Unit,
    onClickGrade: (GradeUiModel) -> Unit,
) {
    // Reading value inside the Scaffold content means only that lambda recomposes when the view
    // model emits a new state.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()

    OnResumeEvent {
        LegacyAnalyticsUtil.logScreenView(ScreenNames.SETTINGS_AYA_GRADE)
    }

    Scaffold(topBar = { AppBar.Centered(stringResource(R.string.grade_selection_title), AppBar.NavigationButton.Back(onBack)) },
        content = { paddingValues ->
            when (val currentViewState = viewState.value) {
                is GradeSelectionViewModel.ViewState.Content -> {
                    GradeSelectionContent(
                        paddingValues = paddingValues,
                        content = currentViewState,
                        onClick = onClickGrade
                    )

                    // The context is read here because Toast needs it and composition locals can't
                    // be read inside LaunchedEffect.
                    val context = LocalContext.current
                    val error = currentViewState.error
                    // The effect restarts only when the error changes. An error followed by null
                    // and then an equal error shows two toasts, but the same error on a later
                    // recomposition shows none.
                    LaunchedEffect(error) {
                        if (error != null) {
                            // The toast always shows the generic error_message text and ignores
                            // the contents of the error.
                            Toast.makeText(
                                context,
                                R.string.error_message,
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                    }
                }
                is GradeSelectionViewModel.ViewState.Idle -> {
                    // Idle covers the whole content area in white so no list is visible while
                    // loading.
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .background(Color.white), contentAlignment = Alignment.Center) {
                        LoadingIndicator()
                    }
                }
            }
        })
}

@Composable
private fun GradeSelectionContent(
    paddingValues: PaddingValues,
    content: GradeSelectionViewModel.ViewState.Content,
    onClick: (GradeUiModel) -> Unit,
) {
    // Because background comes before padding, the shade7 colour also fills the padded insets.
    LazyColumn(modifier = Modifier
        .background(Color.shade7)
        .padding(paddingValues)) {
        // Rows are generated by index, so each index from 0 to size minus 1 reads its grade from
        // the list.
        items(content.grades.size) {
            val item = content.grades[it]

            GradeRow(model = item, onClick = onClick)

            // Divider
            Divider(color = Color.shade6)
        }
    }
}

@Composable
private fun GradeRow(
    model: GradeUiModel,
    onClick: (GradeUiModel) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // A null label renders an empty but still clickable row. Because clickable precedes padding,
    // the tap area and ripple span the full width including the 16-step padding.
    Text(text = model.label ?: "", modifier = Modifier
        .fillMaxWidth()
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(),
            onClick = { onClick(model) },
        )
        .background(Color.white)
        .padding(Spacing.SIZE_16.size), style = Typography.Regular.style.copy(color = Color.shade2))
}
