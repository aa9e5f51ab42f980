/*
 * Keeps the screen state for one course's preview video and presenter, fed by a repository flow.
 * fetchCourseOverview first shows Loading, then collects results: a success maps the course to a
 * CourseOverview and shows Contents, and a failure shows Error with a retry that calls
 * fetchCourseOverview again with the same id. Views observe viewStateData only.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.CourseWithUsage
import com.meldenor.school.assignment.lib.ext.updateValue
import com.meldenor.school.assignment.model.repository.CourseWithUsageRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CoachingTodoCourseOverviewViewModel(
    private val courseWithUsageRepository: CourseWithUsageRepository
) : ViewModel() {

    /**
     * Starts with no overview in Contents, so nothing shows as loading until a fetch is requested.
     */
    private val viewState = MutableLiveData(ViewState.default)
    val viewStateData: LiveData<ViewState> get() = viewState

    private var fetchJob: Job? = null

    fun fetchCourseOverview(courseId: String) {
        // Only screenState changes here, so an overview shown earlier stays visible while loading.
        viewState.updateValue { it.copy(screenState = ViewState.ScreenState.Loading) }

        // Each emission replaces the state, so later emissions keep the screen current. Each call
        // replaces the previous collection in viewModelScope, which ends when the ViewModel is cleared.
        fetchJob?.cancel()
        fetchJob = courseWithUsageRepository.observeCourseWithUsage(courseId)
            .onEach {
                it.fold(
                    onSuccess = { course ->
                        viewState.updateValue {
                            it.copy(
                                courseOverview = course?.toOverview(),
                                screenState = ViewState.ScreenState.Contents
                            )
                        }
                    },
                    onError = { throwable ->
                        viewState.updateValue {
                            // courseOverview is left as it was, so earlier data survives an error,
                            // and the retry lambda captures courseId.
                            it.copy(
                                screenState = ViewState.ScreenState.Error(throwable) { fetchCourseOverview(courseId) }
                            )
                        }
                    }
                )
            }
            .launchIn(viewModelScope)

    }

    data class ViewState(
        val courseOverview: CourseOverview?,
        val screenState: ScreenState
    ) {

        companion object {
            /**
             * Shared by every instance; being immutable and updated only through copy, it is never
             * changed in place.
             */
            val default = ViewState(
                courseOverview = null,
                screenState = ScreenState.Contents
            )
        }

        sealed class ScreenState {
            object Contents : ScreenState()
            /**
             * onRetry is nullable, but this ViewModel always sets it.
             */
            data class Error(val throwable: Throwable, val onRetry: (() -> Unit)?) : ScreenState()
            object Loading : ScreenState()
        }
    }

    data class CourseOverview(
        val videoId: String,
        val videoType: String,
        val presenter: Presenter
    ) {
        data class Presenter(
            val id: String,
            val name: String,
            val pictureUrl: String?
        )
    }

    /**
     * Returns null when preview is null; otherwise copies the preview's video and presenter fields
     * unchanged.
     */
    private fun CourseWithUsage.toOverview(): CourseOverview? =
        preview?.let {
            CourseOverview(
                videoId = it.videoId,
                videoType = it.videoType,
                presenter = CourseOverview.Presenter(
                    id = it.presenter.id,
                    name = it.presenter.name,
                    pictureUrl = it.presenter.pictureUrl
                )
            )
        }
}
