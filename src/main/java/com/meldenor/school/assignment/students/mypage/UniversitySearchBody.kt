/*
 * Renders a university picker screen: a centered app bar with a back button, then either a loading
 * spinner for the Idle state or, for Contents, a search field above a lazily built list of
 * colleges, with an error dialog added while the contents carry an error. Text typed into
 * CustomSearchBar lives in that bar's own state and is copied into a remembered state in
 * UniversitySearchBody through onSearch and onClear. collegeItems reads that copy to filter the
 * colleges, so each edit rebuilds the list. Tapping a row hands its College to onChooseUniversity,
 * and any other view state draws only the app bar.
 */
package com.meldenor.school.assignment.students.mypage

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyListScope

import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.students.mypage.UniversitySearchViewModel.ViewState

/**
 * One row per college whose name or kana contains the search text, each handing its college to
 * onItemClicked.
 */
private fun LazyListScope.collegeItems(
    viewState: ViewState.Contents,
    searchText: MutableState<String>,
    onItemClicked: (College) -> Unit,
) {
    // The state's value is read inside the LazyColumn content lambda, so a change to the search
    // text re-runs this block and the rows are rebuilt from a fresh filterColleges result.
    items(viewState.filterColleges(searchText.value)) { college ->
        Text(
            text = college.name,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.white)
                .clickable { onItemClicked(college) }
                .padding(Spacing.SIZE_16.size),
            style = Typography.Regular.body().copy(color = Color.shade2),
        )
        // Each row is followed by its own divider, so the last row is also closed by a line.
        Divider(color = Color.shade6)
    }
}

/**
 * Stateless apart from the search text: everything the screen shows comes from viewState, and
 * every user action goes out through one of the callbacks.
 */
@Composable
internal fun UniversitySearchBody(
    viewState: ViewState,
    onErrorShown: () -> Unit,
    onBack: () -> Unit,
    onClickOkErrorDialog: () -> Unit,
    onChooseUniversity: (College) -> Unit
) {
    // Held with remember, so it survives recomposition, and it starts empty, so the first list is
    // built from filterColleges("").
    val searchText = remember {
        mutableStateOf("")
    }
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(id = R.string.university_search_title),
                navigationButton = AppBar.NavigationButton.Back(onBack),
            )
        },
    ) { paddingValues ->
        when (viewState) {
            is ViewState.Idle -> {
                // The Idle branch shows only a centered spinner on the shade7 background until the
                // view state moves to Contents.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.shade7),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIndicator()
                }
            }

            is ViewState.Contents -> {
                // The Scaffold's padding is applied here so the search field and list start below
                // the app bar.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .background(Color.shade7),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Spacing.SIZE_72.size)
                            .padding(
                                horizontal = Spacing.SIZE_8.size,
                                vertical = Spacing.SIZE_16.size
                            ),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        // The bar keeps its own copy of the text. These two lambdas keep the
                        // screen's copy in step. Typing "東" calls onSearch("東"), which sets
                        // searchText to "東" and recomposes the list. Tapping clear calls onClear,
                        // which empties it.
                        CustomSearchBar(onSearch = { searchText.value = it },
                            onClear = { searchText.value = "" })
                    }

                    Divider(color = Color.shade6)

                    LazyColumn(
                        Modifier.fillMaxWidth(),
                    ) {
                        // The MutableState itself is passed rather than its current string, so the
                        // read happens inside the lazy list's content.
                        collegeItems(viewState = viewState, searchText = searchText, onItemClicked = onChooseUniversity)
                    }
                }

                // The dialog is composed whenever the contents carry a non-null error.
                viewState.error?.let {
                    // The dismiss button is turned off, so confirming through onClickOkErrorDialog
                    // is the only action offered.
                    NetworkErrorDialog(
                        showDismissButton = false,
                        onConfirm = { onClickOkErrorDialog() }
                    )
                    // This is called during composition rather than from an effect, so it runs
                    // again on every recomposition while the error stays non-null.
                    onErrorShown()
                }
            }

            else -> {}
        }

    }

}

/**
 * The opt-in covers the Material 3 TextFieldDefaults decoration API used in decorationBox below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomSearchBar(
    onSearch: (String) -> Unit,
    onClear: () -> Unit,
) {
    // This is the single source for the field's text. The parent only learns of changes through
    // onSearch and onClear and never writes back into it.
    val searchText = remember { mutableStateOf("") }
    // The same interaction source goes to both BasicTextField and DecorationBox, so the decoration
    // reacts to the real field's focus and press state.
    val interactionSource = remember { MutableInteractionSource() }

    // onValueChange stores the new text first and then forwards it, so the parent gets every
    // keystroke, including edits that leave the field empty.
    BasicTextField(
        value = searchText.value,
        onValueChange = {
            searchText.value = it
            onSearch(searchText.value)
        },
        modifier = Modifier
            .height(Spacing.SIZE_40.size)
            .fillMaxWidth()
            .background(Color.shade5, Radius.SIZE_8.shape),
        enabled = true,
        readOnly = false,
        textStyle = Typography.Regular.TextStyle.copy(color = Color.black),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color.shade11),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = searchText.value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.university_search_placeholder),
                        style = Typography.Regular.TextStyle,
                        overflow = TextOverflow.Ellipsis,
                        color = Color.shade13
                    )
                },
                leadingIcon = {
                    if (searchText.value.isEmpty()) {
                        // The search icon appears only while the text is empty, and the clear
                        // button below only while it is not, so at any time exactly one of the two
                        // is shown.
                        Icon(
                            modifier = Modifier.size(Spacing.SIZE_24.size),
                            painter = painterResource(id = R.drawable.ic_search),
                            tint = Color.shade13,
                            contentDescription = null
                        )
                    }
                },
                // Clear button, shown while there is text
                trailingIcon = {
                    if (searchText.value.isNotEmpty()) {
                        // The box is clipped to a rounded shape before its background is drawn, so
                        // the shade13 fill follows the rounded corners.
                        Box(
                            modifier = Modifier
                                .size(Spacing.SIZE_24.size)
                                .clip(RoundedCornerShape(18.dp))
                                .background(Color.shade13)
                        ) {
                            // Only the icon is clickable, not the surrounding box.
                            Icon(
                                modifier = Modifier.clickable {
                                    // The local text must be reset here because the field displays
                                    // this state. Clearing goes through onClear rather than
                                    // onSearch.
                                    searchText.value = ""
                                    // This empties the parent's search text, which rebuilds the
                                    // list from an empty query.
                                    onClear()
                                },
                                imageVector = Icons.Default.Clear,
                                tint = Color.shade11,
                                contentDescription = null
                            )
                        }
                    }
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.transparent,
                    unfocusedContainerColor = Color.transparent,
                    disabledContainerColor = Color.transparent,
                    cursorColor = Color.shade11,
                    focusedIndicatorColor = Color.transparent,
                    unfocusedIndicatorColor = Color.transparent,
                    disabledIndicatorColor = Color.transparent
                ),
                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                    start = 0.dp,
                    top = Spacing.SIZE_8.size,
                    end = 0.dp,
                    bottom = Spacing.SIZE_8.size
                )
            )
        }
    )
}


/**
 * Shows the search bar alone with no-op callbacks.
 */
@Composable
@Preview
private fun CustomSearchBarPreview() {
    // With empty text, the preview shows the placeholder and the search icon.
    CustomSearchBar(
        onSearch = {},
        onClear = {}
    )
}

/**
 * Shows the screen in its Contents state with a null error, so no dialog is drawn.
 */
@Composable
@Preview
private fun UniversitySearchScreenPreview() {
    // A mutable list is filled here and passed as the contents' colleges.
    val list = mutableListOf<College>()
    // The range 0..30 is inclusive, which gives 31 rows.
    for (i in 0..30) {
        // All rows share the same name and kana. Only the id differs, running from "0" to "30".
        val collegeTemp =
            College(id = "$i", name = "東京大学", nameKana = "とうきょうだいがく")
        // Appending in loop order keeps the ids ascending.
        list.add(collegeTemp)
    }
    // All callbacks are no-ops, so the preview does nothing on taps.
    UniversitySearchBody(
        viewState = ViewState.Contents(list, null),
        onErrorShown = {},
        onBack = {},
        onClickOkErrorDialog = {},
        onChooseUniversity = {}
    )
}
