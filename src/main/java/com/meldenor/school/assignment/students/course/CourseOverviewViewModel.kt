/*
 * Backs the course overview screen: loadCourse starts observing one course in the repository and
 * launches fetches for that course and for the textbook sale flag. Each observed value is stored
 * raw in mutableUsage and, when non-null, mapped into mutableOverview. viewState derives from
 * those two flows plus the sale flag and active user, staying Idle until both an overview and a
 * user exist. A failed course fetch becomes a toast event on events.
 */
package com.meldenor.school.assignment.students.course

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.CourseWithUsage
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.coursewithusage.CourseWithUsageRepository
import com.meldenor.school.assignment.core.data.repository.textbooksale.TextbookSaleRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.util.Event
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CourseOverviewViewModel(
    private val courseRepository: CourseWithUsageRepository,
    private val textbookSaleRepository: TextbookSaleRepository,
    activeUserHolder: ActiveUserHolder,
) : ViewModel() {

    sealed interface ViewEvent {
        data class ShowErrorToast(val messageRes: Int) : ViewEvent
    }

    /**
     * Starts null so nothing shows before a failure; each new error replaces the previous event.
     */
    private val mutableEvents: MutableStateFlow<Event<ViewEvent>?> = MutableStateFlow(null)
    val events: StateFlow<Event<ViewEvent>?> = mutableEvents.asStateFlow()

    private val mutableOverview: MutableStateFlow<CourseOverviewUiModel?> = MutableStateFlow(null)
    /**
     * Can become null while mutableOverview keeps its last non-null mapping, because nulls are
     * filtered only after this flow is updated.
     */
    private val mutableUsage: MutableStateFlow<CourseWithUsage?> = MutableStateFlow(null)

    sealed interface ViewState {
        data object Idle : ViewState
        data class Contents(
            val courseOverviewUiModel: CourseOverviewUiModel,
            val isTextbookInSale: Boolean,
            val shouldShowBuyTextbook: Boolean,
        ) : ViewState
    }

    /**
     * The sale flag starts false and the user null, so Contents cannot appear before the user flow
     * emits.
     */
    val viewState: StateFlow<ViewState> = stateInViewModel(
        initialValue = ViewState.Idle,
        mutableOverview,
        mutableUsage,
        stateInViewModel(textbookSaleRepository.observeIsOnTextbookSale(), false),
        stateInViewModel(activeUserHolder.observeActiveUser(), null),
    ) { overview, usage, isTextbookInSale, user ->
        if (overview == null || user == null) {
            ViewState.Idle
        } else {
            // With paid and isToCUser true but hasAyaStudyGuide null, null == true is false, so
            // the buy option stays hidden.
            ViewState.Contents(
                courseOverviewUiModel = overview,
                isTextbookInSale = isTextbookInSale,
                shouldShowBuyTextbook = user.paid
                    && usage?.hasAyaStudyGuide == true
                    && user.isToCUser,
            )
        }
    }

    /**
     * Tracks only the observation; the two fetch coroutines are not kept, so a repeated loadCourse
     * does not cancel them.
     */
    private var fetchJob: Job? = null

    fun loadCourse(courseId: String) {
        // Restart observing the course, dropping any previous observation.
        fetchJob?.cancel()
        fetchJob = courseRepository.observeCourseWithUsage(courseId)
            .onEach { usage ->
                mutableUsage.update { usage }
            }
            .filterNotNull()
            .map { course -> CourseOverviewUiModel.fromCourseWithUsage(course) }
            .onEach { overview ->
                mutableOverview.update { overview }
            }
            .launchIn(viewModelScope)

        // Data fetching
        viewModelScope.launch {
            // Only an error is acted on here; screen data arrives through the observation started
            // above.
            val result = courseRepository.fetchCourseWithUsage(courseId)
            if (result is RequestResult.Error) {
                emitErrorToast(result.throwable)
            }
        }
        viewModelScope.launch {
            // The result is ignored; the flag reaches viewState through observeIsOnTextbookSale.
            textbookSaleRepository.fetchIsOnTextbookSale()
        }
    }

    private fun emitErrorToast(throwable: Throwable) {
        // IOException and its subclasses map to courseText01; any other throwable maps to
        // courseText02.
        val messageResId = when (throwable) {
            is IOException -> R.string.courseText01
            else -> R.string.courseText02
        }
        mutableEvents.update { Event(ViewEvent.ShowErrorToast(messageResId)) }
    }
}
