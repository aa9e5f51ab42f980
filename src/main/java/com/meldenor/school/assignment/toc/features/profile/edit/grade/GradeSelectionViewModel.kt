/*
 * Shows a grade list built by joining the grades the repository observes with the last fetch
 * error. Creating the view model starts one fetch, and a failed fetch writes its error into the
 * shared error flow. The list shown comes from observeGrades, not from the fetch result.
 */
package com.meldenor.school.assignment.toc.features.profile.edit.grade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.grade.GradeRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.students.mypage.profile.edit.user.GradeUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GradeSelectionViewModel(
    private val gradeRepository: GradeRepository
) : ViewModel() {

    sealed interface ViewState {
        data object Idle : ViewState

        data class Content(
            val grades: List<GradeUiModel>,
            val error: Throwable?
        ) : ViewState
    }

    /**
     * Holds the last fetch error and is never reset, so a later successful fetch still leaves the
     * old error in Content.
     */
    private val mutableState = MutableStateFlow<Throwable?>(null)

    /**
     * Stays Idle while the observed grades are null, so an error raised before any list arrives is
     * not shown.
     */
    val viewState: StateFlow<ViewState> = stateInViewModel(
        ViewState.Idle,
        stateInViewModel(gradeRepository.observeGrades(shouldFilterOverThanGraduateOfHighSchool = true), null),
        mutableState
    ) { grades, error ->
        grades?.let { list -> ViewState.Content(list.map { GradeUiModel.fromGrade(it) }, error) }
            ?: ViewState.Idle
    }

    init {
        // Runs once for each ViewModel instance.
        fetchGrades()
    }

    private fun fetchGrades() {
        viewModelScope.launch {
            val result = gradeRepository.fetchGrades(shouldFilterOverThanGraduateOfHighSchool = true)
            // Only Error results are recorded, and a successful result is ignored here.
            if (result is RequestResult.Error) mutableState.update { result.error }
        }
    }
}
