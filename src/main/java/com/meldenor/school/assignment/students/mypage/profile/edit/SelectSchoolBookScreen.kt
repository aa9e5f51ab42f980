/*
 * Renders a list screen from which the student picks one school book for the view model's subject.
 * State flows one way. The view model's viewState is collected with lifecycle awareness. An Idle
 * state shows a centred loading indicator and a Contents state shows the book list. A tap travels
 * back up as a Book, which is converted to a DomainSchoolBook before it reaches
 * onSchoolBookSelected. SelectBookBody lays out the rows and BookItem draws each one; the app bar
 * title depends only on subjectCode, and going back is left to the caller through onBack.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.schema.DomainSchoolBook
import com.meldenor.school.assignment.firebase.analytics.LegacyAnalyticsUtil
import com.meldenor.school.assignment.firebase.analytics.ScreenNames

@Composable
fun SelectSchoolBookScreen(
    viewModel: SelectSchoolBookViewModel,
    onSchoolBookSelected: (DomainSchoolBook) -> Unit,
    onBack: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates are gathered only while the screen is at
    // least started, the default minimum state used here.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val subjectCode = viewModel.subjectCode
    // This is written as an expression without an else branch, so the compiler demands a branch
    // for every SubjectCode value; adding a subject means adding its title resource here.
    val appBarTitleId =
        when (subjectCode) {
            SubjectCode.ENGLISH -> R.string.school_book_title_english
            SubjectCode.MATH -> R.string.school_book_title_math
            SubjectCode.JAPANESE -> R.string.school_book_title_japanese
            SubjectCode.SCIENCE -> R.string.school_book_title_science
            SubjectCode.GEOGRAPHY -> R.string.school_book_title_geography
            SubjectCode.HISTORY -> R.string.school_book_title_history
            SubjectCode.CIVICS -> R.string.school_book_title_civics
        }

    OnResumeEvent {
        LegacyAnalyticsUtil.logScreenView(ScreenNames.MY_PAGE_SCHOOL_BOOK_EDITOR)
    }

    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(appBarTitleId),
                navigationButton = AppBar.NavigationButton.Back(onBack),
            )
        },
        content = { values ->
            val viewState = viewState
            when {
                // The shadowing copy just above lets these is-checks smart-cast the state, which a
                // by-delegated property cannot do; a state that is neither Contents nor Idle
                // leaves the content area blank.
                viewState is SelectSchoolBookViewModel.ViewState.Contents -> {
                    SelectBookBody(
                        values = values,
                        contents = viewState,
                        // The caller receives the book converted by the view model's companion.
                        onBookSelected = { onSchoolBookSelected(SelectSchoolBookViewModel.toDomainSchoolBook(it)) },
                    )
                    // The toast is raised once per distinct error value, not on each
                    // recomposition. It always shows the fixed error string, never the
                    // error's own text.
                    if (viewState.error != null) {
                        // Context and message are resolved here during composition because the
                        // LaunchedEffect block runs as a coroutine, where composable calls such as
                        // stringResource are not allowed.
                        val context = LocalContext.current
                        val message = stringResource(R.string.school_book_error)
                        LaunchedEffect(viewState.error) {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        }
                    }
                }

                viewState is SelectSchoolBookViewModel.ViewState.Idle -> {
                    // While the state is Idle, a white box fills the whole content area and
                    // centres the indicator, so no list is drawn before the books arrive.
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .background(Color.white),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoadingIndicator()
                    }
                }
            }
        },
    )
}

@Composable
private fun SelectBookBody(
    values: PaddingValues,
    contents: SelectSchoolBookViewModel.ViewState.Contents,
    onBookSelected: (SelectSchoolBookViewModel.Book) -> Unit,
) {
    LazyColumn(
        modifier =
            Modifier
                .background(Color.white)
                .padding(values)
                .background(Color.white),
    ) {
        // Each book gets its own item with no key, so rows are tracked by position. The divider
        // sits inside the same item, so one also follows the last book.
        contents.books.forEach {
            item {
                BookItem(book = it, onBookSelected)
                HorizontalDivider(thickness = 1.dp, color = Color.shade6)
            }
        }
    }
}

@Composable
private fun BookItem(
    book: SelectSchoolBookViewModel.Book,
    onBookSelected: (SelectSchoolBookViewModel.Book) -> Unit,
) {
    // The whole row is one click target; padding comes after clickable in the chain, so the padded
    // margin also responds to taps and shows the ripple.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                ) { onBookSelected(book) }
                .padding(Spacing.SIZE_16.size),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null name falls back to the untitled string so the row always has a first line; the
        // publisher line below is dropped entirely when it is absent.
        Text(
            text = book.name ?: stringResource(R.string.school_book_untitled),
            style = Typography.Regular.body.copy(color = Color.shade2),
        )
        if (book.publisher != null) {
            Text(
                text = book.publisher,
                style = Typography.Regular.body.copy(color = Color.shade3),
            )
        }
    }
}

@Preview
@Composable
private fun SelectBookBodyPreview() {
    // Previews only the list body, with zero padding and no error, so neither the loading state
    // nor the toast appears; the three sample books share the same first argument.
    SelectBookBody(
        values = PaddingValues(0.dp),
        contents =
            SelectSchoolBookViewModel.ViewState.Contents(
                books =
                    listOf(
                        SelectSchoolBookViewModel.Book("1", "SubjectCode.ENGLISH", "中学校英語1教科書", "東京1書籍", false),
                        SelectSchoolBookViewModel.Book("1", "SubjectCode.JAPANESE", "中学校英語2教科書", "東京2書籍", false),
                        SelectSchoolBookViewModel.Book("1", "SubjectCode.HISTORY", "中学校英語3教科書", "東京3書籍", false),
                    ),
                error = null,
            ),
        onBookSelected = {},
    )
}
