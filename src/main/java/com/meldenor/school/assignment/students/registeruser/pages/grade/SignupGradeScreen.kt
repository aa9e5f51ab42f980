/*
 * Renders the signup step where the user picks a school grade, and connects a view model's state
 * flow to a stateless body. SignupGradeScreen collects ViewState, calls the view model's fetch and
 * observe methods on each resume, and passes callbacks down. SignupGradeScreenBody switches on the
 * state. SignupGradeContents lays out the form and the next button, and DropdownGradeSelector
 * opens a dialog list of grades sorted by school type. The chosen grade is kept in local Compose
 * state and is also reported to the view model through selectGrade. Pressing next calls
 * saveCurrentUser before the navigation callback runs.
 */
package com.meldenor.school.assignment.students.registeruser.pages.grade

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.form.RequiredLabel
import com.meldenor.school.assignment.core.ui.compose.component.widget.ArrangementType
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.component.widget.VerticalArrangement
import com.meldenor.school.assignment.core.ui.compose.component.widget.WideDialog
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius
import com.meldenor.school.assignment.students.feature.registeruser.R
import com.meldenor.school.assignment.students.registeruser.pages.grade.SignupGradeViewModel.SchoolGrade
import com.meldenor.school.assignment.students.registeruser.pages.grade.SignupGradeViewModel.ViewState
import com.meldenor.school.assignment.students.registeruser.stepview.SignupStepView

/**
 * Composable screen for selecting the school grade during signup.
 * Displays header, a dropdown grade selector, and a next button.
 *
 * @param viewModel The ViewModel for handling ViewState and selection.
 * @param onClickNextButton Callback for when the next button is clicked.
 */
@Composable
fun SignupGradeScreen(
    viewModel: SignupGradeViewModel,
    onClickNextButton: () -> Unit
) {
    // Lifecycle-aware collection pauses while the screen is below the started state, and each new
    // ViewState recomposes the body below.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // on resume lifecycle effect
    OnResumeEvent {
        // These four calls run on every resume, not only on first display, so returning to this
        // page fetches grades and the signup user again and calls both observe methods again.
        viewModel.fetchGrades()
        viewModel.observeGradesData()
        viewModel.fetchAyaSignupUser()
        viewModel.observeCacheUser()
    }

    // The body receives only plain values and lambdas, so previews can drive it without a view
    // model; in onClickNext, saveCurrentUser is called before onClickNextButton, so the save
    // starts before the caller moves on.
    SignupGradeScreenBody(
        state = state,
        onSelectGrade = viewModel::selectGrade,
        onClearError = viewModel::clearError,
        onClickNext = {
            viewModel.saveCurrentUser()
            onClickNextButton()
        }
    )
}

@Composable
private fun SignupGradeScreenBody(
    state: ViewState,
    onSelectGrade: (SignupGradeViewModel.SchoolGrade) -> Unit,
    onClearError: () -> Unit,
    onClickNext: () -> Unit,
) {

    // Base layout for the grade selection screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.shade7),
        verticalArrangement = VerticalArrangement(ArrangementType.HalfSticky),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only Contents and Idle draw anything; any other ViewState leaves the column empty.
        when (state) {
            // Show main content and loading/error states
            is ViewState.Contents -> {
                // Box stacks its children, so LoadingAnimation is drawn on top of the form while
                // isFetchingAppKind is true, and it fills the whole box.
                Box {
                    // The context is read here because LocalContext can only be read in composable
                    // scope, and Toast needs a Context.
                    val context = LocalContext.current
                    // Main content: grade selection and next button
                    SignupGradeContents(
                        contents = state,
                        onSelectGrade = onSelectGrade,
                        onClickNext = onClickNext,
                    )
                    // Show loading indicator while fetching app kind
                    if (state.isFetchingAppKind) {
                        LoadingAnimation()
                    }
                    // Show error toast if there is an error
                    if (state.error != null) {
                        // The toast always shows the same string resource, whatever error value is
                        // set.
                        Toast.makeText(
                            context,
                            R.string.a,
                            Toast.LENGTH_SHORT
                        ).show()
                        // This reports the error as handled through clearError; the toast is shown
                        // again on any recomposition where error is still non-null.
                        onClearError()
                    }
                }
            }

            // Show loading animation while waiting for contents.
            is ViewState.Idle -> LoadingAnimation()
            else -> {}
        }
    }
}

/**
 * Centers a white 100 dp rounded square holding a spinner in whatever space the parent gives it;
 * it is used both as the whole Idle screen and as an overlay over Contents.
 */
@Composable
private fun LoadingAnimation() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .size(100.dp)
                .clipToRadius(radius = Radius.SIZE_6)
                .background(color = Color.white),
            contentAlignment = Alignment.Center,
        ) {
            LoadingIndicator()
        }
    }
}

/**
 * Builds the form: step header, title, required label, grade dropdown, info block and a next
 * button pushed to the bottom by a weighted spacer. selectedGrade is taken from
 * contents.selectedGrade only on first composition, because remember has no key; after that, only
 * dropdown picks change it. That local value drives both the required label and whether the button
 * is enabled.
 */
@Composable
private fun SignupGradeContents(
    contents: ViewState.Contents,
    onSelectGrade: (SignupGradeViewModel.SchoolGrade) -> Unit,
    onClickNext: () -> Unit
) {
    // Top-level column for the screen content
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // State for the selected grade
        val selectedGrade = remember { mutableStateOf(contents.selectedGrade) }

        // Draw the signup progress steps
        SignupStepView(currentStep = 1)

        // Divider for visual separation
        Divider(thickness = 1.dp, color = Color.shade6)

        // Main content column with padding
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(Spacing.SIZE_16.size),
        ) {
            // Header title
            Text(
                text = stringResource(R.string.e),
                modifier = Modifier.fillMaxWidth(),
                style = Typography.Bold.title.copy(color = Color.shade2),
                textAlign = TextAlign.Center
            )

            // Required label and subtitle
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.SIZE_16.size),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isOk turns true as soon as any grade has been picked in the dropdown, whatever
                // the view model holds.
                RequiredLabel(isOk = selectedGrade.value != null)
                Text(
                    text = stringResource(R.string.d),
                    modifier = Modifier.padding(start = Spacing.SIZE_4.size),
                    style = Typography.Bold.label.copy(color = Color.shade3)
                )
            }

            // Dropdown selector for grades
            DropdownGradeSelector(
                grades = contents.gradesList,
                selectedGrade = selectedGrade.value,
                onSelect = {
                    selectedGrade.value = it
                    onSelectGrade(it)
                }
            )

            // Info icon row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.SIZE_16.size)
            ) {
                // A null contentDescription makes accessibility services skip the icon, so the
                // text beside it carries the meaning.
                Icon(
                    painter = painterResource(id = R.drawable.b),
                    contentDescription = null,
                    tint = Color.shade19
                )
                Text(
                    text = stringResource(R.string.b),
                    modifier = Modifier.padding(start = Spacing.SIZE_10.size),
                    style = Typography.Bold.title.copy(color = Color.shade11)
                )
            }

            // Info caption
            Text(
                text = stringResource(R.string.f),
                modifier = Modifier.padding(top = Spacing.SIZE_8.size),
                style = Typography.Regular.caption.copy(color = Color.shade27)
            )
        }

        // Spacer to push the next button to the bottom
        Spacer(modifier = Modifier.weight(1f))

        // Next button at the bottom
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(color = Color.white)
                .padding(Spacing.SIZE_16.size)
        ) {
            // The button needs both a picked grade and no running app-kind fetch; for example,
            // with a grade picked but isFetchingAppKind true, it stays disabled.
            MainButton.Primary.Medium(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.k),
                enabled = selectedGrade.value != null && !contents.isFetchingAppKind,
                onClick = onClickNext
            )
        }
    }
}

/**
 * Shows a read-only, disabled text field whose click opens a WideDialog list of grades. Picking a
 * row sets the local grade, closes the dialog and forwards the choice through onSelect. Like its
 * parent, it takes its initial grade from selectedGrade only on first composition.
 */
@Composable
private fun DropdownGradeSelector(
    grades: List<SignupGradeViewModel.SchoolGrade>,
    selectedGrade: SignupGradeViewModel.SchoolGrade?,
    onSelect: (SignupGradeViewModel.SchoolGrade) -> Unit
) {
    // Toggle for dropdown expansion
    val expandedState = remember { mutableStateOf(false) }

    // State for the selected grade
    val grade = remember { mutableStateOf(selectedGrade) }

    // Grades ordered by school type
    val gradesData = remember(grades) {
        // sortedBy is stable, so grades of the same school type keep their incoming order;
        // [elementary A, high B, elementary C] becomes [high B, elementary A, elementary C]. It is
        // recomputed only when grades changes.
        grades.sortedBy {
            // This when is used as a value with no else branch, so it must cover every SchoolType
            // value; adding a value will not compile until it gets a rank here.
            when (it.schoolType) {
                SchoolGrade.SchoolType.HIGH_SCHOOL -> 0
                SchoolGrade.SchoolType.JUNIOR_HIGH_SCHOOL -> 1
                SchoolGrade.SchoolType.ELEMENTARY_SCHOOL -> 2
                SchoolGrade.SchoolType.PRESCHOOL -> 3
                SchoolGrade.SchoolType.OTHER -> 4
            }
        }
    }

    // Compute displayed text and color based on selection
    val displayText = grade.value?.name ?: stringResource(R.string.c)
    // The placeholder is drawn in a lighter shade while nothing is chosen, and in the normal text
    // shade after a pick.
    val displayColor = if (grade.value == null) Color.shade4 else Color.shade2

    // Main styled text field for the dropdown selector
    OutlinedTextField(
        value = displayText,
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.SIZE_8.size)
            .clickable { expandedState.value = true },
        enabled = false,
        readOnly = true,
        textStyle = Typography.Regular.body.copy(color = displayColor),
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = null
            )
        },
        singleLine = true,
        shape = RoundedCornerShape(6.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = Color.shade5,
            unfocusedBorderColor = Color.shade5,
            disabledBorderColor = Color.shade5,
            focusedContainerColor = Color.white,
            unfocusedContainerColor = Color.white,
            disabledContainerColor = Color.white
        )
    )

    // Dropdown menu with grade options
    if (expandedState.value) {
        // Dismissing only hides the dialog; grade and the parent's state keep whatever was chosen
        // before.
        WideDialog(onDismiss = { expandedState.value = false }, radius = Radius.SIZE_2) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Rows come from the sorted copy, not the raw list, and a row is highlighted when
                // it is == to grade.value. On click, the local state is set and the dialog closed
                // before onSelect tells the parent.
                items(gradesData) { gradeItem ->
                    DropdownMenuItem(
                        text = gradeItem.name,
                        selected = gradeItem == grade.value,
                        onClick = {
                            grade.value = gradeItem
                            expandedState.value = false
                            onSelect(gradeItem)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws one row: a shade16 background when selected, white otherwise, with a divider underneath.
 */
@Composable
private fun DropdownMenuItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val backgroundColor = if (selected) Color.shade16 else Color.white

    // Both this Box and the inner Text are clickable, and each calls onClick.
    Box(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .background(color = backgroundColor)
    ) {
        Text(
            text = text,
            modifier = Modifier
                .clickable { onClick() }
                .fillMaxSize()
                .padding(Spacing.SIZE_16.size),
            style = Typography.Regular.body.copy(color = Color.shade2)
        )
    }
    // This is the same material3 Divider as the imported one, written with its full name; it is
    // drawn under every row, the last one included.
    androidx.compose.material3.Divider(color = Color.shade6)
}

// Preview for DropdownGradeSelector
@Composable
@Preview
private fun DropdownGradeSelectorPreview(grades: List<SignupGradeViewModel.SchoolGrade>) {
    // With selectedGrade null and a no-op onSelect, the field shows the placeholder, and a pick
    // only changes the preview's own state.
    DropdownGradeSelector(
        grades = grades,
        selectedGrade = null,
        onSelect = {}
    )
}

// Preview for SignupGradeScreen
@Composable
@Preview
private fun SignupGradeScreenPreview(grades: List<SignupGradeViewModel.SchoolGrade>) {
    // The state is built directly with no selection, no fetch and no error, so the body draws the
    // form with the next button disabled, no overlay and no toast.
    SignupGradeScreenBody(
        state = SignupGradeViewModel.ViewState.Contents(
            gradesList = grades,
            selectedGrade = null,
            isFetchingAppKind = false,
            error = null
        ),
        onSelectGrade = {},
        onClearError = {},
        onClickNext = {}
    )
}
