/*
 * Keeps the state of a student group list screen in LiveData. A call to fetchStudentGroups marks
 * the state as Loading and then collects the repository's flow in viewModelScope. Each successful
 * result replaces the list with each group's name and student count, and moves the screen to
 * Contents. A failed result is only logged, so the screen state stays as it was, usually Loading.
 * Observers read viewState, and only this class writes to it.
 */
package com.meldenor.school.assignment.model.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.data.studentgroup.StudentGroupEntity
import com.meldenor.school.assignment.data.studentgroup.StudentGroupRepository
import com.meldenor.school.assignment.lib.ext.updateValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class StudentGroupListViewModel(
    private val studentGroupRepository: StudentGroupRepository,
) : ViewModel() {

    /**
     * An immutable snapshot of the screen. Every change goes through copy, so fields that are not
     * named keep their current values.
     */
    data class ViewState(
        val studentGroups: List<StudentGroup>,
        val screenState: ScreenState,
    ) {
        sealed class ScreenState {
            object Initialized : ScreenState()
            object Loading : ScreenState()
            object Contents : ScreenState()
        }

        companion object {
            /**
             * One shared instance with an empty list and Initialized, so a screen that never
             * fetches sees Initialized rather than Loading.
             */
            private val EMPTY = ViewState(emptyList(), ScreenState.Initialized)
            fun empty(): ViewState = EMPTY
        }
    }

    data class StudentGroup(val name: String, val studentCount: Int)

    /**
     * Seeded with the empty state, so observers get a value as soon as they subscribe, before any
     * fetch.
     */
    private val viewStateLiveData: MutableLiveData<ViewState> = MutableLiveData(ViewState.empty())
    val viewState: LiveData<ViewState> = viewStateLiveData

    /**
     * Null until the first fetch. It lets the next call stop the previous collection, so two flows
     * never write results at the same time.
     */
    private var fetchJob: Job? = null

    /**
     * Each call starts a new collection in viewModelScope. The earlier collection is cancelled
     * first. Loading is set first, so observers see it before any result
     * arrives.
     */
    fun fetchStudentGroups() {
        viewStateLiveData.updateValue {
            it.copy(screenState = ViewState.ScreenState.Loading)
        }

        fetchJob?.cancel()
        fetchJob = studentGroupRepository.getStudentGroups().onEach { result ->
            result.fold({ entities ->

                val studentGroups = entities?.map(::toStudentGroup) ?: emptyList()

                viewStateLiveData.updateValue {
                    it.copy(
                        studentGroups = studentGroups,
                        screenState = ViewState.ScreenState.Contents
                    )
                }
            }, {
                // Only logs. screenState and studentGroups keep their previous values, so a first
                // failed fetch leaves Loading in place.
                Timber.d(it)
            })
        }.launchIn(viewModelScope)
    }

    private fun toStudentGroup(studentGroup: StudentGroupEntity): StudentGroup {
        // studentCount is the size of the group's student id list.
        return StudentGroup(studentGroup.name, studentGroup.studentIds.size)
    }

}
