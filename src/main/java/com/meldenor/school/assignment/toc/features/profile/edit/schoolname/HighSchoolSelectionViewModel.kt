/*
 * Loads the high schools for one prefecture code and letter read from the screen arguments and
 * exposes them as one view state. The list shown comes from the repository's observed school
 * names, while fetchHighSchools only sets or clears errorState. The view state is derived from
 * both, so a fetch failure is shown beside whatever list was last observed.
 */
package com.meldenor.school.assignment.toc.features.profile.edit.schoolname

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.schoolname.HighSchoolSelectionRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.navigation.getScreenArg
import com.meldenor.school.assignment.toc.features.profile.edit.args.HighSchoolSelectionScreenArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HighSchoolSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val highSchoolSelectionRepository: HighSchoolSelectionRepository,
) : ViewModel() {

    sealed interface ViewState {
        data object Idle : ViewState
        data class Content(
            val highSchools: List<HighSchoolUiModel>,
            val error: Throwable?,
        ) : ViewState
    }

    private val errorState = MutableStateFlow<Throwable?>(null)
    /**
     * Declared before viewState and init, which both use it. Property initializers run in
     * declaration order, so moving this below them would leave it null when they run.
     */
    private val screenArgs: HighSchoolSelectionScreenArgs = getScreenArg(savedStateHandle)

    /**
     * Renames the JVM getter so it does not clash with the getViewState() function declared below.
     */
    @get:JvmName("viewStateFlow")
    val viewState: StateFlow<ViewState> = stateInViewModel(
        initialValue = ViewState.Idle,
        stateInViewModel(
            highSchoolSelectionRepository.observeSchoolNames(screenArgs.prefectureUiModel.code, screenArgs.letter),
            null,
        ),
        errorState,
    ) { schoolNames, error ->
        // No list observed yet: stay idle
        if (schoolNames == null) {
            ViewState.Idle
        } else {
            // The error rides alongside the list, so a failed refresh still keeps the observed
            // schools visible.
            ViewState.Content(schoolNames.map { HighSchoolUiModel.fromHighSchool(it) }, error)
        }
    }

    init {
        fetchHighSchools()
    }

    /**
     * Each call launches a new request, so it can be used to retry; if calls overlap, whichever
     * finishes last decides errorState.
     */
    fun fetchHighSchools() {
        viewModelScope.launch {
            // A success result is not read here. The list shown comes only from
            // observeSchoolNames, and this call only records a failure, or clears it, in errorState.
            highSchoolSelectionRepository.fetchSchoolNames(screenArgs.prefectureUiModel.code, screenArgs.letter).apply {
                if (this is RequestResult.Error) {
                    errorState.update { error }
                } else {
                    errorState.update { null }
                }
            }
        }
    }

    fun getViewState(): StateFlow<ViewState> = viewState
}
