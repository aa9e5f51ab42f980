/*
 * Turns a request to open the Sapumon entrance into a URL event or an error event.
 * requestSapumonOpening fetches an entrance token from the user repository and builds the Sapumon
 * top URL from it through the web URL repository. It then publishes the outcome on viewEvent. A
 * request made while an earlier one is still running is ignored.
 */
package com.meldenor.school.assignment.ui.dashboard

import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.user.UserRepository
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository
import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.core.model.web.WebUrlType
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.students.course.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SharedDashboardSapumonEntranceViewModel(
    private val userRepository: UserRepository,
    private val webUrlRepository: WebUrlRepository,
) : ViewModel() {

    /**
     * The outcome of one opening request: either the URL to open or a string resource describing
     * the failure.
     */
    sealed interface ViewEvent {
        data class FetchSapumonEntranceTokenSucceeded(val uri: Uri) : ViewEvent
        data class FetchSapumonEntranceTokenFailed(@StringRes val messageRes: Int) : ViewEvent
    }

    /**
     * The last launched request, checked so that repeated calls during a fetch do not start a
     * second one.
     */
    private var openSapumonJob: Job? = null

    /**
     * Holds null until the first request finishes.
     */
    private val _viewEvent = MutableStateFlow<Event<ViewEvent>?>(null)
    val viewEvent: StateFlow<Event<ViewEvent>?> = _viewEvent.asStateFlow()

    fun requestSapumonOpening() {
        // Once the job completes or is cancelled, isActive is false, so a new request may start.
        if (openSapumonJob?.isActive == true) {
            return
        }

        openSapumonJob = viewModelScope.launch {
            when (val result = userRepository.fetchSapumonEntranceToken()) {
                is RequestValueResult.Complete -> {
                    _viewEvent.update {
                        // The fetched token goes into WebUrlType.SapumonTop, and the resulting URL
                        // becomes the success event.
                        Event(
                            ViewEvent.FetchSapumonEntranceTokenSucceeded(
                                uri = webUrlRepository.getUrl(
                                    type = WebUrlType.SapumonTop(result.value)
                                )
                            )
                        )
                    }
                }

                is RequestValueResult.Error -> {
                    _viewEvent.update {
                        // Network errors get the network message, and every other throwable gets
                        // the unknown-error message.
                        Event(
                            ViewEvent.FetchSapumonEntranceTokenFailed(
                                messageRes = if (result.throwable.isNetworkError()) {
                                    R.string.error_message_network
                                } else {
                                    R.string.error_message_unknown
                                }
                            )
                        )
                    }
                }
            }
        }
    }
}
