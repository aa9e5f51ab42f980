/*
 * Shows a list of letters from AlphabeticalListViewModel's state and turns a tapped letter into
 * navigation arguments. AlphabeticalListScreen shows a centered loading indicator while the state
 * is Idle. When the state is Content, it shows the list, plus an error dialog whose confirm action
 * re-fetches the letters. It renders nothing for any other state. A tapped letter goes through
 * buildHighSchoolSelectionArgs, and the result is handed to onLetterSelected.
 */
package com.meldenor.school.assignment.toc.features.profile.edit.schoolname

import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.students.mypage.NetworkErrorDialog
import com.meldenor.school.assignment.students.mypage.R
import com.meldenor.school.assignment.toc.features.profile.edit.schoolname.AlphabeticalListViewModel.ViewState

@Composable
fun AlphabeticalListScreen(
    viewModel: AlphabeticalListViewModel,
    onLetterSelected: (args: Parcelable?) -> Unit,
    onBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition through the delegate.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.alphabetical_list_title),
                navigationButton = AppBar.NavigationButton.Back(onBack),
            )
        },
    ) {
        // Binding to a local value gives the branches a stable smart cast, which the delegated
        // viewState property cannot provide.
        when (val state = viewState) {
            is ViewState.Content -> {
                // The Scaffold's inner padding is passed down so the list sits below the app bar.
                AlphabeticalListContent(
                    paddingValues = it,
                    content = state,
                    onLetterSelected = { letter -> onLetterSelected.invoke(viewModel.buildHighSchoolSelectionArgs(letter)) }
                )
                // A Content state can carry an error while its letters still show, so the dialog
                // is drawn over the list, and confirming it calls fetchLetters again.
                if (state.error != null) {
                    NetworkErrorDialog(onConfirm = { viewModel.fetchLetters() })
                }
            }

            is ViewState.Idle -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.white),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator()
            }

            else -> Unit
        }
    }
}

@Composable
private fun AlphabeticalListContent(
    paddingValues: PaddingValues,
    content: ViewState.Content,
    onLetterSelected: (letter: String) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(Color.white),
    ) {
        // Each row is a full-width clickable item. Because padding is applied after clickable, the
        // 16dp padding lies inside the tap area. An empty letters list leaves a blank white
        // column.
        items(content.letters) { letter ->
            Text(
                text = letter,
                style = Typography.Regular.default.copy(color = Color.shade2),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onLetterSelected(letter) }
                    .padding(16.dp)
            )
            // A divider follows every row, including the last one.
            HorizontalDivider(
                thickness = 1.dp,
                color = Color.shade6,
            )
        }
    }
}
