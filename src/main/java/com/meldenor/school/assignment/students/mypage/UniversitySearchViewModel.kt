/*
 * Turns the repository's college stream into a view state for a search screen. Init starts
 * collecting the stream and launches one fetch, whose only effect here is recording a failure.
 * viewState stays Idle until a list arrives, then carries the list with any pending error for the
 * screen to filter.
 */
package com.meldenor.school.assignment.students.mypage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.college.CollegeRepository
import com.meldenor.school.assignment.core.model.CollegeModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UniversitySearchViewModel(
    private val collegeRepository: CollegeRepository
) : ViewModel() {

    private val errorFlow = MutableStateFlow<Throwable?>(null)
    /**
     * Null means no emission has been mapped yet, which keeps viewState Idle.
     */
    private val collegesFlow = MutableStateFlow<List<College>?>(null)

    val viewState: StateFlow<ViewState> = stateInViewModel(
        initialValue = ViewState.Idle,
        collegesFlow,errorFlow
    ) { colleges, error ->
        if (colleges != null) {
            // An error raised before any list arrives stays hidden until the list appears, since
            // Idle carries no error.
            ViewState.Contents(colleges, error)
        } else {
            ViewState.Idle
        }
    }

    init {
        observeColleges()
        fetchColleges()
    }

    private fun fetchColleges() =
        viewModelScope.launch {
            val result = collegeRepository.fetchColleges()
            // A successful result is ignored; the list reaches collegesFlow only through
            // observeColleges.
            if (result is RequestResult.Error) {
                errorFlow.value = result.error
            }
        }

    private fun observeColleges() {
        collegeRepository.observeColleges()
            .onEach { colleges -> collegesFlow.value = colleges.mapToColleges() }
            .launchIn(viewModelScope)
    }

    fun clearError() {
        errorFlow.value = null
    }

    sealed interface ViewState {
        data object Idle : ViewState
        data class Contents(
            val collegeList: List<College>,
            val error: Throwable?
        ) : ViewState {
            /**
             * Case-insensitive substring match on either name. For example "tok" keeps "Tokyo",
             * and an empty query keeps every college because every string contains it.
             */
            fun filterColleges(collegeSearchQuery: String):List<College> = collegeList.filter {
                it.name.contains(collegeSearchQuery, true)||it.nameKana.orEmpty().contains(collegeSearchQuery, true)
            }
        }
    }

    companion object {
        /**
         * A null nameKana becomes an empty string here.
         */
        private fun List<CollegeModel>.mapToColleges(): List<College> =
            map { collegeModel ->
                College(
                    id = collegeModel.id,
                    name = collegeModel.name,
                    nameKana = collegeModel.nameKana.orEmpty()
                )
            }
    }

}
