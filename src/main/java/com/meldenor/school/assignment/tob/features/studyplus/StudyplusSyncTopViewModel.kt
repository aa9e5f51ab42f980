package com.meldenor.school.assignment.tob.features.studyplus

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.studyplus.StudyplusUserRepository
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.web.WebUrlType
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.util.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ViewModel for the Studyplus sync top screen.
 */
class StudyplusSyncTopViewModel(
    private val repository: StudyplusUserRepository,
    private val webUrlRepository: WebUrlRepository,
) : ViewModel() {

    // Job to fetch a consent status.
    private var fetchJob: Job? = null

    // Whether a fetching loading dialog is displayed or not.
    private val loadingFlow = MutableStateFlow(false)

    // Whether a fetching error dialog is displayed or not.
    private val errorFlow = MutableStateFlow(false)

    /** The view state of this [StudyplusSyncTopViewModel] as a single [ViewState]. */
    val viewState: StateFlow<ViewState> =
        stateInViewModel(
            ViewState.Contents(
                showLoadingDialog = false,
                showErrorDialog = false,
            ),
            loadingFlow,
            errorFlow,
        ) { showLoadingDialog, showErrorDialog ->
            ViewState.Contents(
                showLoadingDialog = showLoadingDialog,
                showErrorDialog = showErrorDialog,
            )
        }

    /** Instance wrapping a fetching [ViewEvent] that should happen only once. */
    private val eventFlow = MutableStateFlow<Event<ViewEvent>?>(null)

    /** Fetching [ViewEvent] publisher. Only can be observed. */
    val events: StateFlow<Event<ViewEvent>?> = eventFlow.asStateFlow()

    override fun onCleared() {
        super.onCleared()

        // viewModelScope already cancels the running fetch when the ViewModel is cleared, so this
        // only drops the reference.
        fetchJob = null
    }

    /** Cancel fetch consent before completing request or response it. */
    fun cancelSync() {
        // Does nothing if no fetch was started or it already finished. Loading is reset here
        // because a cancelled coroutine never reaches the line that clears it.
        fetchJob?.cancel()
        loadingFlow.value = false
    }

    /** Check whether a current user has already consented to the link with Studyplus or not. */
    fun checkConsent() {
        loadingFlow.value = true
        // Hide any error left from an earlier attempt while the new request runs.
        errorFlow.value = false
        fetchJob = viewModelScope.launch {
            val result = repository.fetchIsConsented()
            // Cleared before branching so the loading dialog closes whatever the result is.
            loadingFlow.value = false

            // Any result other than Complete or Error shows no dialog and sends no event.
            when {
                result == RequestResult.Complete -> {
                    // Reads the consent value stored by the fetch above; first() takes the current
                    // value and stops collecting.
                    val isConsent = repository.observeIsConsented().first()
                    val action = when {
                        isConsent -> ViewEvent.OpenUri(
                            uri = webUrlRepository.getUrl(WebUrlType.StudyplusSync),
                        )
                        else -> ViewEvent.NavigateToTermsOfService
                    }
                    // Replaces any earlier event, including one the UI has not handled yet.
                    eventFlow.value = Event(action)
                }
                result is RequestResult.Error -> {
                    errorFlow.value = true
                }
            }
        }
    }

    /** Show a sync detail web page. */
    fun openSyncDetail() {
        val uri = webUrlRepository.getUrl(WebUrlType.StudyplusSyncDetail)
        eventFlow.value = Event(ViewEvent.OpenUri(uri))
    }

    /** Dismiss a fetching error dialog. */
    fun dismissError() {
        // Only hides the dialog; the consent check is not retried.
        errorFlow.value = false
    }

    /**
     * Defines the possible view states of a fetching associated with this ViewModel.
     */
    sealed interface ViewState {
        /**
         * The UI has contents.
         *
         * @property showLoadingDialog whether a user is waiting for consent status
         * @property showErrorDialog whether user sees an dialog telling an error popped up
         */
        data class Contents(
            val showLoadingDialog: Boolean,
            val showErrorDialog: Boolean,
        ) : ViewState
    }

    /**
     * Defines the possible event that is observed one time when the ViewModel tells the UI to do
     * something.
     */
    sealed interface ViewEvent {
        /** @property uri the link of web to open */
        data class OpenUri(val uri: Uri) : ViewEvent

        /** Navigate to Terms of service screen if the current user haven't consent Studyplus link */
        data object NavigateToTermsOfService : ViewEvent
    }
}
