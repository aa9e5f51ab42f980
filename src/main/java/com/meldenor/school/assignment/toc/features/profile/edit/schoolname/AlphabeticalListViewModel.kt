/*
 * Shows the initial letters of high-school names for the prefecture passed in the screen args.
 * Letters come from the repository's observed stream, while fetchLetters asks the repository to
 * refresh and records only whether that failed. viewState combines the two. A fetch starts when
 * the view model is created, and calling fetchLetters again retries it.
 */
package com.meldenor.school.assignment.toc.features.profile.edit.schoolname

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.HighSchoolInitialLetter
import com.meldenor.school.assignment.core.data.repository.schoolname.HighSchoolNameInitialLetterRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.navigation.getScreenArg
import com.meldenor.school.assignment.toc.features.profile.edit.args.AlphabeticalListScreenArgs
import com.meldenor.school.assignment.toc.features.profile.edit.args.HighSchoolSelectionScreenArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AlphabeticalListViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: HighSchoolNameInitialLetterRepository
) : ViewModel() {

    /**
     * Holds the latest fetch error, not a letter; null unless the latest fetch failed.
     */
    private val selectedLetterFlow = MutableStateFlow<Throwable?>(null)
    private val screenArgs = getScreenArg<AlphabeticalListScreenArgs>(savedStateHandle)
    /**
     * While the letter value is null the state stays Idle, even if an error is set, so a failed
     * first fetch shows nothing until letters arrive.
     */
    val viewState: StateFlow<ViewState> = stateInViewModel(
        ViewState.Idle,
        stateInViewModel(repository.observeInitialLetters(screenArgs.prefecture.code), null),
        selectedLetterFlow
    ) { letters, error ->
        // Letters not loaded yet
        if (letters == null) {
            ViewState.Idle
        } else ViewState.Content(letters = letters.map(HighSchoolInitialLetter::letter), error = error)
    }

    init {
        // Runs once per view model instance, so a screen restored with the same instance does not
        // fetch again.
        fetchLetters()
    }

    /**
     * Keeps the incoming prefecture and adds the chosen letter.
     */
    fun buildHighSchoolSelectionArgs(letter: String) = HighSchoolSelectionScreenArgs(screenArgs.prefecture, letter)

    fun fetchLetters() {
        viewModelScope.launch {
            // Success only clears the error here: fetched letters reach viewState through
            // observeInitialLetters for the same prefecture code.
            val result = repository.fetchInitialLetters(screenArgs.prefecture.code)
            if (result is RequestResult.Error) {
                // Each fetch's outcome replaces the previous one, so the newest completed fetch
                // decides the error shown.
                selectedLetterFlow.update { result.error }
            } else {
                selectedLetterFlow.update { null }
            }
        }
    }

    sealed interface ViewState {
        data object Idle : ViewState
        data class Content(
            val letters: List<String>,
            val error: Throwable?
        ) : ViewState
    }
}
