/*
 * Drives a Studyplus sync terms screen: it shows a terms URL and, on consent, sends it through the
 * user repository, then emits an event to open the sync URL. Three private flags and the URL are
 * merged into viewState, which is Idle while the URL is null. Outcomes reach the UI as flag
 * changes or as an event in events.
 */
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
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StudyplusSyncTermsOfServiceViewModel(
    private val webUrlRepository: WebUrlRepository,
    private val studyplusUserRepository: StudyplusUserRepository,
) : ViewModel() {
    /**
     * Holds the running consent request so hideLoadingDialog can cancel it; it is replaced on each
     * new send.
     */
    private var syncJob: Job? = null

    private val showLoadingDialog = MutableStateFlow(false)
    private val showError = MutableStateFlow(false)
    private val showWebViewLoading = MutableStateFlow(false)

    sealed interface ViewState {
        data class Contents(
            val termsOfServiceUrl: Uri,
            val showWebViewLoading: Boolean,
            val showLoadingDialog: Boolean,
            val showError: Boolean,
        ) : ViewState

        data object Idle : ViewState
    }

    val viewState: StateFlow<ViewState> = stateInViewModel(
        initialValue = ViewState.Idle,
        stateInViewModel(flowOf(webUrlRepository.getUrl(WebUrlType.StudyplusSyncTermsOfService)), null),
        showLoadingDialog,
        showError,
        showWebViewLoading,
    ) { uri, isLoadingDialog, hasError, isWebViewLoading ->
        uri?.let {
            ViewState.Contents(
                uri,
                isWebViewLoading,
                isLoadingDialog,
                hasError,
            )
        } ?: ViewState.Idle
    }

    sealed interface ViewEvent {
        data class OpenStudyplus(val uri: Uri) : ViewEvent
    }

    /**
     * Held in a StateFlow, so the last event stays readable by new collectors until a later one
     * replaces it.
     */
    private val event: MutableStateFlow<Event<ViewEvent>?> = MutableStateFlow(null)
    val events: StateFlow<Event<ViewEvent>?> = event.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        syncJob = null
    }

    /**
     * Cancels the running syncJob and hides the dialog, which also lets sendIsConsented start
     * again.
     */
    fun hideLoadingDialog() {
        syncJob?.cancel()
        showLoadingDialog.update { false }
    }

    fun sendIsConsented() {
        // Ignores repeat taps while a send is already showing the loading dialog; the error flag
        // is cleared for each new attempt.
        if (showLoadingDialog.value) return
        showLoadingDialog.update { true }
        showError.update { false }
        syncJob = viewModelScope.launch {
            val result = studyplusUserRepository.sendIsConsented()
            showLoadingDialog.update { false }
            // Error sets the error flag, Complete emits OpenStudyplus with the sync URL, and any
            // other result only leaves the dialog hidden.
            when (result) {
                is RequestResult.Error -> showError.update { true }
                RequestResult.Complete -> {
                    val studyplusUri = webUrlRepository.getUrl(WebUrlType.StudyplusSync)
                    event.update { Event(ViewEvent.OpenStudyplus(studyplusUri)) }
                }
                else -> Unit
            }
        }
    }

    fun setShowWebViewLoading(isLoading: Boolean) {
        showWebViewLoading.update { isLoading }
    }
}
