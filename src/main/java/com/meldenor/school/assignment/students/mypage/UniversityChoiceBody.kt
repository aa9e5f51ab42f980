/*
 * Renders a form for choosing one university entry: a college row whose tap goes to the caller, a
 * department dropdown built from the view state's department list, an optional delete action and
 * an inline validation box. All data comes from the Contents view state, and every user action is
 * passed back through callbacks, so the screen holds only two pieces of local UI state: whether
 * validation is showing and whether the dropdown is open. The Complete menu item controls
 * submission: it calls onClickComplete only when no selection is missing and no error is flagged,
 * and otherwise it turns on showValidation so that InputError appears under the form.
 */
package com.meldenor.school.assignment.students.mypage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.padding
import com.meldenor.school.assignment.core.ui.compose.token.paddingEach
import com.meldenor.school.assignment.core.ui.compose.token.paddingSymmetric

@Composable
fun UniversityChoiceBody(
    viewState: UniversityChoiceViewModel.ViewState.Contents,
    showError: Boolean,
    onClickOkErrorDialog: () -> Unit,
    onBack: () -> Unit,
    onClickComplete: (selectedUniversityInfo: UniversityInfo) -> Unit,
    onClickChooseUniversity: () -> Unit,
    onClickDeleteUniversityInfo: (selectedUniversityInfo: UniversityInfo) -> Unit,
    onClickChooseDepartment: (department: Department) -> Unit,
    onErrorShown: () -> Unit,
) {
    // Starts false, so the error box is hidden when the screen first opens; it is remembered
    // across recompositions and is set back to false only by the delete action.
    var showValidation by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(id = R.string.university_choice_title, viewState.selectedUniversityInfo.order),
                navigationButton = AppBar.NavigationButton.Back(onBack),
                menuItems = listOf(
                    AppBar.MenuItem.createTextItem(stringResource(id = R.string.complete)) {
                        // Both conditions must hold. A complete selection with showError true
                        // still takes the else branch, so Complete never submits while an error is
                        // flagged, and InputError then shows the error text instead of the
                        // missing-selection text.
                        if (!viewState.hasMissingSelection() && !showError) {
                            onClickComplete(viewState.selectedUniversityInfo)
                        } else {
                            showValidation = true
                        }
                    },
                ),
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxHeight()
                .background(Color.shade7)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.university),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Spacing.SIZE_16.size,
                        vertical = Spacing.SIZE_8.size,
                    ),
                textAlign = TextAlign.Start,
                style = Typography.Bold.heading().copy(color = Color.shade2),
            )
            Divider(color = Color.shade6)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Spacing.SIZE_56.size)
                    .background(Color.white)
                    .clickable { onClickChooseUniversity() },
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // with() binds the nullable college name to this: null falls back to the
                // not-selected string, and a null or empty name is drawn in the dimmer shade3
                // colour, so an empty non-null name shows as blank text in shade3.
                with(viewState.selectedUniversityInfo.college?.name) {
                    Text(
                        text = this ?: stringResource(id = R.string.not_selected),
                        modifier = Modifier
                            .weight(3f)
                            .padding(
                                horizontal = Spacing.SIZE_24.size,
                                vertical = Spacing.SIZE_16.size,
                            ),
                        style = Typography.Regular.body().copy(
                            color = if (this.isNullOrEmpty()) Color.shade3 else Color.black,
                        ),
                    )
                    // Weights 3 and 0.5 split the row roughly 6:1 between the name and the icon,
                    // so long college names take most of the width.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_choose_university),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .weight(0.5f),
                        tint = Color.shade4,
                    )
                }
            }

            Divider(color = Color.shade6)

            Text(
                text = stringResource(id = R.string.department),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Spacing.SIZE_16.size,
                        vertical = Spacing.SIZE_8.size,
                    ),
                textAlign = TextAlign.Start,
                style = Typography.Bold.heading().copy(color = Color.shade2),
            )
            Divider(color = Color.shade6)
            // The dropdown only reports the picked department upward; the name shown changes only
            // when the caller supplies a new view state with that department selected.
            DepartmentsDropDown(
                department = viewState.selectedUniversityInfo.department,
                departments = viewState.selectedCollegeDepartmentList,
                onSelect = { onClickChooseDepartment(it) },
            )
            Divider(color = Color.shade6)
            // Tapping delete clears showValidation before reporting, so a validation box from an
            // earlier failed Complete does not stay on screen after the entry is removed.
            if (!viewState.hasMissingSelection()) {
                DeleteUniversityInfoButton(
                    onClick = {
                        showValidation = false
                        onClickDeleteUniversityInfo(viewState.selectedUniversityInfo)
                    },
                )
            }
            // Needs a failed Complete tap first and a failing condition now. Filling in the
            // missing selection hides the box without resetting showValidation, so it comes back
            // at once if a condition fails again.
            if (showValidation && (viewState.hasMissingSelection() || showError)) {
                InputError(showError = showError)
            }
        }
        // The dialog is composed whenever viewState.error is non-null, and onErrorShown is called
        // in that same composition pass; confirming the dialog calls onClickOkErrorDialog.
        viewState.error?.let {
            NetworkErrorDialog(false, onConfirm = { onClickOkErrorDialog() })
            onErrorShown()
        }
    }
}

@Composable
private fun DeleteUniversityInfoButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .paddingEach(top = Spacing.SIZE_32),
        contentAlignment = Alignment.Center,
    ) {
        // wrapContentSize keeps the clickable area to the icon and label, while the outer
        // full-width Box centres them with 32 of top spacing.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_delete),
                contentDescription = null,
                modifier = Modifier
                    .paddingEach(end = Spacing.SIZE_8),
                tint = Color.shade4,
            )
            Text(
                text = stringResource(id = R.string.delete_university_info),
                style = Typography.Bold.label().copy(color = Color.shade4),
            )
        }
    }
}

@Composable
@Preview
private fun DeleteUniversityInfoButtonPreview() {
    DeleteUniversityInfoButton(onClick = {})
}

/**
 * ExposedDropdownMenuBox flips expanded on each tap of its anchor. The transparent Box carries
 * menuAnchor, and exposedDropdownSize sizes the menu to that anchor, while the Row after it draws
 * the current department name and the arrow icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DepartmentsDropDown(
    department: Department?,
    departments: List<Department>,
    onSelect: (department: Department) -> Unit,
) {
    // Kept local to the dropdown; the parent form never reads or resets it.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
    ) {
        // Transparent anchor the dropdown menu is attached to
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .paddingSymmetric(
                    vertical = Spacing.SIZE_8,
                )
                .menuAnchor()
                .height(Spacing.SIZE_56.size)
                .background(Color.transparent),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.SIZE_56.size)
                .background(Color.white),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = department?.name ?: stringResource(id = R.string.not_selected),
                modifier = Modifier
                    .weight(3f)
                    .padding(horizontal = Spacing.SIZE_24.size, vertical = Spacing.SIZE_16.size),
                style = Typography.Regular.body()
                    .copy(color = if (department == null) Color.shade3 else Color.black),
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_dropdown),
                contentDescription = null,
                modifier = Modifier
                    .weight(0.5f),
                tint = Color.shade4,
            )
        }
        // With an empty department list, as in the preview, the menu stays closed even while
        // expanded is true. The offset moves it 8 across and 1dp down from the anchor.
        DropdownMenu(
            expanded = departments.isNotEmpty() && expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(Color.white)
                .exposedDropdownSize(),
            offset = DpOffset(
                x = Spacing.SIZE_8.size,
                y = 1.dp,
            ),
        ) {
            // Each department becomes one item, and the item equal to the current department gets
            // the shade16 background. Choosing an item reports it and then closes the menu.
            departments.forEach {
                DropdownMenuItem(
                    onClick = {
                        onSelect(it)
                        expanded = false
                    },
                    modifier = Modifier
                        .background(if (it == department) Color.shade16 else Color.white)
                        .paddingEach(start = Spacing.SIZE_16),
                    text = {
                        Text(
                            text = it.name,
                            style = Typography.Regular.item().copy(Color.shade2),
                        )
                    },
                )
            }
        }
    }
}

/**
 * With department null and no departments, the preview shows the not-selected placeholder in
 * shade3 and the menu never opens.
 */
@Composable
@Preview
private fun DepartmentsDropDownDropDownPreview() {
    DepartmentsDropDown(
        department = null,
        departments = emptyList(),
        onSelect = {},
    )
}

/**
 * The message depends on showError: true shows university_choice_error, and false shows
 * university_choice_missing_selection. The form calls this only when at least one of those cases
 * applies.
 */
@Composable
private fun InputError(showError: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.SIZE_16),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 16 of vertical padding is applied after the fixed height of 48, and the Row inside
        // fills the remaining height and centres the message vertically.
        Box(
            modifier = Modifier
                .background(Color.shade26)
                .fillMaxWidth()
                .height(Spacing.SIZE_48.size)
                .border(
                    width = 1.dp,
                    color = Color.shade25,
                    shape = Radius.SIZE_4.shape,
                )
                .paddingSymmetric(vertical = Spacing.SIZE_16),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = if (showError) stringResource(id = R.string.university_choice_error) else stringResource(
                        id = R.string.university_choice_missing_selection,
                    ),
                    style = Typography.Bold.label().copy(color = Color.shade25),
                )
            }
        }
    }
}

/**
 * Shows the error-text variant, the one used when Complete is tapped while showError is true.
 */
@Composable
@Preview
private fun InputErrorPreview() {
    InputError(showError = true)
}
