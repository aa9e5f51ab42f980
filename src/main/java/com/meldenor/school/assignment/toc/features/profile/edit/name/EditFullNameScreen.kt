/*
 * Renders a Compose screen for editing a last name and a first name, in one of two modes taken
 * from the view model. Each text edit is sent to the view model as a plain string. The app bar's
 * save item only asks the view model to validate. The caller's save callback runs only when a
 * ValidationSucceeded event comes back, and it receives the names and the mode. The state must be
 * Content. A network error changes the column's arrangement and shows a long toast, while field
 * errors appear as captions under each field.
 */
package com.meldenor.school.assignment.toc.features.profile.edit.name

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.core.model.user.FirstName
import com.meldenor.school.assignment.core.model.user.LastName
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.ArrangementType
import com.meldenor.school.assignment.core.ui.compose.component.widget.VerticalArrangement
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect
import com.meldenor.school.assignment.firebase.analytics.LegacyAnalyticsUtil
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.students.mypage.profile.components.inputView
import com.meldenor.school.assignment.toc.features.profile.edit.args.EditFullNameScreenArgs

@Composable
internal fun EditFullNameScreen(
    viewModel: EditFullNameViewModel,
    onClickSaveUserName: (FullNameUiModel, EditFullNameScreenArgs.Mode) -> Unit,
    onBack: () -> Unit
) {
    // Collection is tied to the lifecycle, so state updates are not collected while the screen is
    // below the started state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // The events flow is handled inside a launched effect, so the save callback runs as a reaction
    // to validation and never straight from the click.
    viewModel.events.collectEventInLaunchedEffect {
        when (it) {
            is EditFullNameViewModel.ViewEvent.ValidationSucceeded -> {
                onClickSaveUserName(
                    FullNameUiModel(
                        firstName = it.firstName, lastName = it.lastName
                    ), viewModel.mode
                )
            }
        }
    }

    // The screen view is logged on every resume, so coming back from another screen logs it again.
    OnResumeEvent {
        LegacyAnalyticsUtil.logScreenView(ScreenNames.MY_PAGE_NAME_EDITOR)
    }

    // This is an exhaustive when over the mode, so adding a mode will not compile until it has a
    // title here.
    val title = when (viewModel.mode) {
        EditFullNameScreenArgs.Mode.NAME_KANA -> R.string.name_kana_edit_title
        EditFullNameScreenArgs.Mode.NAME -> R.string.name_edit_title
    }

    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(title),
                navigationButton = AppBar.NavigationButton.Back(onBack),
                menuItems = listOf(
                    AppBar.MenuItem.createTextItem(text = stringResource(com.meldenor.school.assignment.students.mypage.R.string.save)) {
                        // Saving happens later, through the ValidationSucceeded event handled
                        // above.
                        viewModel.validateName()
                    }
                ),
            )
        },
    ) {
        // The state is cast to Content on every recomposition, so any other state type would throw
        // here. The callbacks unwrap LastName and FirstName back to strings for the view model.
        EditFullNameContent(
            values = it,
            content = viewState as EditFullNameViewModel.ViewState.Content,
            onLastNameChanged = { lastName -> viewModel.updateLastName(lastName.value) },
            onFirstNameChanged = { firstName -> viewModel.updateFirstName(firstName.value) }
        )
    }
}

@Composable
private fun EditFullNameContent(
    values: PaddingValues,
    content: EditFullNameViewModel.ViewState.Content,
    onLastNameChanged: (LastName) -> Unit,
    onFirstNameChanged: (FirstName) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(values)
            .fillMaxHeight()
            .background(Color.white),
        verticalArrangement = if (content.networkError != null) {
            // A non-null networkError picks HalfSticky; a null one keeps Normal.
            VerticalArrangement(ArrangementType.HalfSticky)
        } else VerticalArrangement(ArrangementType.Normal)

    ) {
        InputTextField(
            title = stringResource(id = R.string.last_name),
            value = content.lastName?.value.orEmpty(),
            errorMessage = content.validationLastNameError,
            onValueChange = { onLastNameChanged(LastName(it)) }
        )

        InputTextField(
            title = stringResource(id = R.string.first_name),
            value = content.firstName?.value.orEmpty(),
            errorMessage = content.validationFirstNameError,
            onValueChange = { onFirstNameChanged(FirstName(it)) }
        )

        // The context and the message are read here because composition locals and string
        // resources can only be read in composable scope, not inside the effect's coroutine.
        val context = LocalContext.current
        val networkErrorMessage = stringResource(id = R.string.network_error)
        // The effect is keyed on the error value, so the toast appears once per distinct error and
        // not on every recomposition. If an equal error value arrives again, the toast is not
        // shown again.
        LaunchedEffect(content.networkError) {
            if (content.networkError != null) {
                Toast.makeText(
                    context,
                    networkErrorMessage,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}

@Composable
private fun InputTextField(
    title: String,
    value: String,
    errorMessage: String?,
    onValueChange: (String) -> Unit
) {
    inputView(
        modifier = Modifier.fillMaxWidth(),
        title = title,
        value = value,
        isError = !errorMessage.isNullOrEmpty(),
        updateValue = { onValueChange(it) }
    )

    if (!errorMessage.isNullOrEmpty()) {
        Text(
            text = errorMessage,
            modifier = Modifier.padding(horizontal = Spacing.SIZE_16.size, vertical = Spacing.SIZE_8.size),
            style = Typography.Regular.caption().copy(color = Color.shade25)
        )
    }
}

@Preview
@Composable
private fun EditFullNameContentPreview() {
    // Previews the content with sample names and no errors, so the normal arrangement and no
    // captions are shown.
    EditFullNameContent(
        values = PaddingValues(),
        content = EditFullNameViewModel.ViewState.Content(
            firstName = FirstName("太郎"),
            lastName = LastName("山田"),
            networkError = null,
            validationFirstNameError = null,
            validationLastNameError = null
        ),
        onFirstNameChanged = {},
        onLastNameChanged = {}
    )
}
