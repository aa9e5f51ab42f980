/*
 * Builds the screen for editing a student's ranked university choices and categories of interest.
 * UniversityRegisterScreen links a UniversityRegisterViewModel to navigation: it collects view
 * state and events, and passes results from child screens on the back stack entry into the view
 * model. It then hands plain state and callbacks to UniversityRegisterBody. The body shows a
 * loading indicator while Idle, and otherwise one row per university slot, a categories row and a
 * register button. A network error opens a dialog and marks the view model as having an error,
 * which switches the app bar to a close button.
 */
package com.meldenor.school.assignment.tob.features.profile.register

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.ArrangementType
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.component.widget.VerticalArrangement
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.consumeScreenResult
import com.meldenor.school.assignment.core.ui.ext.consumeUnitScreenResult
import com.meldenor.school.assignment.core.ui.model.ParcelableList
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect
import com.meldenor.school.assignment.students.mypage.CategoryOfInterest
import com.meldenor.school.assignment.students.mypage.NetworkErrorDialog
import com.meldenor.school.assignment.students.mypage.R
import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo
import com.meldenor.school.assignment.students.mypage.UniversityInfo
import com.meldenor.school.assignment.students.mypage.args.DepartmentCategoryArgs
import com.meldenor.school.assignment.students.mypage.args.UniversityChoiceArgs

@Composable
fun UniversityRegisterScreen(
    viewModel: UniversityRegisterViewModel,
    backStackEntry: NavBackStackEntry,
    navigateToChoiceScreen: (UniversityChoiceArgs) -> Unit,
    navigateToCategoryOfInterestScreen: (DepartmentCategoryArgs) -> Unit,
    onCloseScreen: () -> Unit
) {

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made while the screen is hidden arrive as the latest value on return.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The only event handled is UserIsUpdated, which closes the screen, so a register request from
    // the button ends here once the view model reports the update.
    viewModel.viewEvents.collectEventInLaunchedEffect { event ->
        when (event) {
            is UniversityRegisterViewModel.ViewEvent.UserIsUpdated -> onCloseScreen()
        }
    }
    // A university picked on the choice screen comes back under this key and is passed to the view
    // model as is.
    backStackEntry.consumeScreenResult<UniversityInfo>(ScreenResultKey.MY_PAGE_UNIVERSITY_CHOICE_UNIVERSITY_INFO) {
        viewModel.updateRegisteredUniversity(it)
    }
    // The choice screen can also return an Int index, which the view model uses to remove that
    // registered university.
    backStackEntry.consumeScreenResult<Int>(ScreenResultKey.MY_PAGE_UNIVERSITY_CHOICE_DELETE_INDEX) {
        viewModel.removeRegisteredUniversity(it)
    }
    backStackEntry.consumeScreenResult<ParcelableList>(ScreenResultKey.DEPARTMENT_CATEGORY_LIST) {
        // filterIsInstance keeps only CategoryOfInterest elements of the returned list and drops
        // anything else, so an empty or foreign list gives an empty selection.
        viewModel.setSelectedStudyOfInterest(it.filterIsInstance<CategoryOfInterest>())
    }
    // Errors reported by the department category, university choice and university search screens
    // all raise the same flag, so a failure on any child screen shows the close button here and
    // releases the back handler.
    backStackEntry.consumeUnitScreenResult(ScreenResultKey.DEPARTMENT_CATEGORY_HAS_ERROR) {
        viewModel.setHasErrorOnAnyScreen(true)
    }
    backStackEntry.consumeUnitScreenResult(ScreenResultKey.MY_PAGE_UNIVERSITY_CHOICE_HAS_ERROR) {
        viewModel.setHasErrorOnAnyScreen(true)
    }
    backStackEntry.consumeUnitScreenResult(ScreenResultKey.MY_PAGE_UNIVERSITY_SEARCH_HAS_ERROR) {
        viewModel.setHasErrorOnAnyScreen(true)
    }

    // The body takes only state and lambdas, so previews can drive it without a view model. A
    // retry from the dialog clears the current error before calling getExistingRegisteredData
    // again.
    UniversityRegisterBody(
        viewState = viewState,
        onErrorOccurred = { viewModel.setHasErrorOnAnyScreen(true) },
        onClickOkErrorDialog = { viewModel.clearNetworkError() },
        onCloseScreen = { onCloseScreen() },
        onClickUniversityChoice = { info, registeredUniversityInfoList ->
            navigateToChoiceScreen(
                UniversityRegisterViewModel.toUniversityChoiceArgs(info, registeredUniversityInfoList)
            )
        },
        onClickChoiceDepartment = { navigateToCategoryOfInterestScreen(DepartmentCategoryArgs(it)) },
        onClickFetchInitialData = {
            viewModel.clearNetworkError()
            viewModel.getExistingRegisteredData()
        },
        onClickRegisterChoiceInfo = { viewModel.updateUser() }
    )
}

@Composable
fun UniversityRegisterBody(
    viewState: UniversityRegisterViewModel.ViewState,
    onErrorOccurred: () -> Unit,
    onClickOkErrorDialog: () -> Unit,
    onCloseScreen: () -> Unit,
    onClickUniversityChoice: (RegisteredUniversityInfo, List<RegisteredUniversityInfo>) -> Unit,
    onClickChoiceDepartment: (List<CategoryOfInterest>) -> Unit,
    onClickFetchInitialData: () -> Unit,
    onClickRegisterChoiceInfo: () -> Unit
) {
    // The safe cast gives null for Idle and any other non-Contents state, so hasErrorOnAnyScreen
    // falls back to false there.
    val contents = viewState as? UniversityRegisterViewModel.ViewState.Contents
    val hasErrorOnAnyScreen = contents?.hasErrorOnAnyScreen ?: false

    // Back is swallowed only while the contents are shown without an error, so leaving goes
    // through the close button or a successful register; while loading, back still works.
    BackHandler(enabled = contents != null && !hasErrorOnAnyScreen) {}

    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.public_profile_edit),
                navigationButton = if (hasErrorOnAnyScreen) {
                    // A close button replaces the default navigation only once an error has been
                    // flagged; without an error the app bar has no navigation button.
                    AppBar.NavigationButton.Custom(
                        AppBar.MenuItem.createIconItem(
                            imageVector = Icons.Filled.Close,
                            action = { onCloseScreen() }
                        )
                    )
                } else null
            )
        }
    ) { annotation ->
        when (viewState) {
            is UniversityRegisterViewModel.ViewState.Idle -> {
                // While Idle, a full-size box shows only the loading indicator. It does not apply
                // the scaffold's content padding.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.shade7),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIndicator()
                }
            }

            is UniversityRegisterViewModel.ViewState.Contents -> {
                // The list applies the scaffold padding so rows start below the app bar.
                LazyColumn(
                    modifier = Modifier
                        .padding(annotation)
                        .fillMaxSize()
                        .background(Color.shade7),
                    verticalArrangement = VerticalArrangement(ArrangementType.HalfSticky),
                ) {
                    // University slots come first, in the order of registeredUniversityInfoList,
                    // followed by the categories row and the register button.
                    addRegisterUniversityItems(
                        contents = viewState,
                        onClickUniversityChoice = onClickUniversityChoice
                    )
                    item {
                        RegisterCategoryOfInterestItem(
                            categoryOfInterestList = viewState.selectedStudyOfInterestList
                        ) {
                            // The current selection is sent along so the category screen can open
                            // with it preselected.
                            onClickChoiceDepartment(viewState.selectedStudyOfInterestList)
                        }
                    }
                    item {
                        // Whether the button is enabled is decided entirely by the view model
                        // through canSubmit.
                        Button(
                            onClick = onClickRegisterChoiceInfo,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(Spacing.SIZE_16.size),
                            enabled = viewState.canSubmit()
                        ) {
                            Text(text = stringResource(id = R.string.register))
                        }
                    }
                }
                // The dialog is driven only by the error in the state; the screen-level error flag
                // is kept separately.
                if (viewState.error != null) {
                    // Runs on every composition while an error is present, setting the flag that
                    // shows the close button and turns off the back handler.
                    onErrorOccurred()
                    // The first argument picks the dialog variant for a failed initial load. Its
                    // confirm action then reloads the data, while for any other error it only
                    // clears the error. The dismiss action closes the screen.
                    NetworkErrorDialog(
                        viewState.hasInitialReceiveDataError(),
                        {
                            if (viewState.hasInitialReceiveDataError()) {
                                onClickFetchInitialData()
                            } else {
                                onClickOkErrorDialog()
                            }
                        },
                        { onCloseScreen() }
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Adds one lazy item per slot in contents.registeredUniversityInfoList. Both row kinds pass the
 * whole list with the tapped slot, so the choice screen args are built from both.
 */
internal fun LazyListScope.addRegisterUniversityItems(
    contents: UniversityRegisterViewModel.ViewState.Contents,
    onClickUniversityChoice: (RegisteredUniversityInfo, List<RegisteredUniversityInfo>) -> Unit
) {
    // An empty slot can be chosen only if it is the first order or the slot before it is filled.
    // For example, with [Existing, Empty, Empty], index 1 is enabled because index 0 is Existing.
    // Index 2 stays disabled because index 1 is Empty. Slots of any other subtype produce an item
    // with no content.
    itemsIndexed(contents.registeredUniversityInfoList) { index, registeredUniversityInfo ->
        when (registeredUniversityInfo) {
            is RegisteredUniversityInfo.Existing -> {
                // The label comes from formatting the nth_priority_university string with the
                // slot's order value. Filled slots are always clickable.
                RegisterUniversityExistingItem(
                    text = String.format(
                        stringResource(R.string.nth_priority_university),
                        registeredUniversityInfo.order
                    ),
                    content = registeredUniversityInfo
                ) {
                    onClickUniversityChoice(registeredUniversityInfo, contents.registeredUniversityInfoList)
                }
            }

            is RegisteredUniversityInfo.Empty -> {
                // The same label format is used as for filled slots. When enabled is false the row
                // is dimmed and ignores taps.
                RegisterUniversityEmptyItem(
                    text = String.format(
                        stringResource(R.string.nth_priority_university),
                        registeredUniversityInfo.order
                    ),
                    enabled = registeredUniversityInfo.isFirstOrder || contents.isExistingAt(index - 1),
                    content = registeredUniversityInfo
                ) {
                    onClickUniversityChoice(registeredUniversityInfo, contents.registeredUniversityInfoList)
                }
            }

            else -> {}
        }
    }
}

@Composable
private fun RegisterUniversityExistingItem(
    text: String,
    content: RegisteredUniversityInfo.Existing,
    onClick: () -> Unit
) {
    // The weights split the width 1 : 2 : 0.3 between the priority label, the college and
    // department column, and the arrow icon. Each row has a fixed height of 56.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(Spacing.SIZE_56.size)
            .background(Color.white)
            .alpha(1f)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.SIZE_24.size, vertical = Spacing.SIZE_16.size),
            text = text,
            style = Typography.Regular.bodyMedium.copy(color = Color.shade3)
        )
        Column(
            modifier = Modifier.weight(2f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // College name is on top in the stronger shade, with the department name below in
            // smaller, lighter text.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = content.college.name,
                style = Typography.Regular.bodyMedium.copy(color = Color.shade2),
                textAlign = TextAlign.Start,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = content.department.name,
                style = Typography.Regular.bodySmall.copy(color = Color.shade3),
                textAlign = TextAlign.Start,
            )
        }

        Icon(
            modifier = Modifier
                .size(24.dp)
                .weight(0.3f),
            painter = painterResource(R.drawable.arrow_right2),
            contentDescription = null,
            tint = Color.shade4
        )
    }
    // Each row draws its own divider, so the list has no separate separators.
    Divider(color = Color.shade6)
}

@Composable
private fun RegisterUniversityEmptyItem(
    text: String,
    enabled: Boolean,
    content: RegisteredUniversityInfo.Empty,
    onClick: () -> Unit
) {
    // The row keeps its clickable modifier even when disabled; the check inside the lambda drops
    // the tap, and alpha 0.3 shows the disabled look.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(Spacing.SIZE_56.size)
            .background(Color.white)
            .alpha(if (enabled) 1f else 0.3f)
            .clickable { if (enabled) onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.SIZE_24.size, vertical = Spacing.SIZE_16.size),
            text = text,
            style = Typography.Regular.bodyMedium.copy(color = Color.shade3)
        )
        // Only the first-order slot shows the please-select prompt in shade27. Later empty slots
        // show the choose-from-department-list hint in shade4.
        Text(
            modifier = Modifier.weight(2f),
            text = if (content.isFirstOrder) stringResource(R.string.public_profile_please_select) else stringResource(R.string.public_profile_choose_from_department_list),
            style = Typography.Regular.bodyMedium.copy(
                color = if (content.isFirstOrder) Color.shade27 else Color.shade4
            ),
            textAlign = TextAlign.Start,
        )

        Icon(
            modifier = Modifier
                .size(24.dp)
                .weight(0.3f),
            painter = painterResource(R.drawable.arrow_right2),
            contentDescription = null,
            tint = Color.shade4
        )
    }
    Divider(color = Color.shade6)
}

/**
 * Shows the chosen categories of interest, or a prompt when there are none. Any tap is passed to
 * onClick.
 */
@Composable
fun RegisterCategoryOfInterestItem(
    categoryOfInterestList: List<CategoryOfInterest>?,
    onClick: () -> Unit
) {
    // The height wraps its content with a minimum of 56, so a long category list that wraps to
    // several lines makes the row taller instead of being clipped.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = Spacing.SIZE_56.size)
            .background(Color.white)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label takes weight 1.5 here against 1 in the university rows, so this label column
        // is a little wider.
        Text(
            modifier = Modifier
                .weight(1.5f)
                .padding(horizontal = Spacing.SIZE_24.size, vertical = Spacing.SIZE_16.size),
            text = stringResource(id = R.string.category_of_interest),
            style = Typography.Regular.bodyMedium.copy(color = Color.shade3)
        )

        // isNullOrEmpty handles both null and an empty list with the same prompt. It also
        // smart-casts the list to non-null in the first branch.
        if (!categoryOfInterestList.isNullOrEmpty()) {
            // Names are joined with "・" in list order; for example, categories named A and B show
            // as "A・B".
            Text(
                modifier = Modifier
                    .padding(vertical = Spacing.SIZE_10.size)
                    .fillMaxWidth()
                    .weight(2f),
                text = categoryOfInterestList.joinToString("・") { it.name },
                style = Typography.Regular.bodySmall.copy(color = Color.shade2),
                textAlign = TextAlign.Start,
            )
        } else {
            // Uses the same prompt text and colour as the first-order empty university slot.
            Text(
                modifier = Modifier.weight(2f),
                textAlign = TextAlign.Start,
                text = stringResource(R.string.public_profile_please_select),
                style = Typography.Regular.bodyMedium.copy(color = Color.shade27)
            )
        }

        Icon(
            modifier = Modifier
                .size(24.dp)
                .weight(0.3f),
            painter = painterResource(R.drawable.arrow_right2),
            contentDescription = null,
            tint = Color.shade4
        )
    }
    Divider(color = Color.shade6)
}

///////////////////////////////////////////////////////////////////////////
// Previews
///////////////////////////////////////////////////////////////////////////

@Preview
@Composable
private fun RegisterUniversityExistingItemPreview(
    @PreviewParameter(RegisteredUniversityInfoProvider::class) registeredUniversityInfoList: List<RegisteredUniversityInfo.Existing>
) {
    // The preview reads index 0, so RegisteredUniversityInfoProvider must supply at least one
    // Existing entry.
    RegisterUniversityExistingItem(
        text = "第1志望",
        content = registeredUniversityInfoList[0]
    ) {}
}

@Preview
@Composable
private fun RegisterUniversityEmptyItemPreview() {
    // Passes enabled = false to show the dimmed, non-clickable look of a locked slot.
    RegisterUniversityEmptyItem(
        text = "第2志望",
        enabled = false,
        content = RegisteredUniversityInfo.Empty(1)
    ) {}
}

@Preview
@Composable
private fun RegisterCategoryOfInterestItemPreview() {
    // A null list exercises the prompt branch of the categories row.
    RegisterCategoryOfInterestItem(
        categoryOfInterestList = null
    ) {}
}

@Preview
@Composable
private fun UniversityRegisterScreenPreview(
    @PreviewParameter(RegisteredUniversityInfoProvider::class) registeredUniversityInfoList: List<RegisteredUniversityInfo.Existing>
) {
    // Builds a Contents state directly and passes no-op callbacks, so the whole body renders in
    // preview without a view model or navigation.
    UniversityRegisterBody(
        viewState = UniversityRegisterViewModel.ViewState.Contents(registeredUniversityInfoList, emptyList(), emptyList(), null, false),
        onErrorOccurred = {},
        onClickOkErrorDialog = {},
        onCloseScreen = {},
        onClickUniversityChoice = { _, _ -> },
        onClickChoiceDepartment = {},
        onClickFetchInitialData = {},
        onClickRegisterChoiceInfo = {}
    )
}
