/*
 * Backs a settings screen that edits notification preferences and a system-sound app preference,
 * then saves them locally and remotely. The lambda passed to stateInViewModel maps the patching,
 * error, sound and settings flows into one ViewState, starting as Loading. On creation it reads
 * the sound preference once, subscribes to the repository's notification settings and starts a
 * remote fetch. User edits change only the local flows until saveSettings writes the sound
 * preference and launches a remote patch, whose result sets the patch error or emits
 * NotificationPatched.
 */
package com.meldenor.school.assignment.students.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.analytics.Analytics
import com.meldenor.school.assignment.core.analytics.event.Event as AnalyticsEvent
import com.meldenor.school.assignment.core.data.repository.notification.NotificationSettingsRepository
import com.meldenor.school.assignment.core.data.repository.settings.AppSettingsRepository
import com.meldenor.school.assignment.core.model.parameters.NotificationSettingsParameter
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.util.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OtherSettingsViewModel(
    private val appSettingsRepository: AppSettingsRepository,
    private val notificationSettingsRepository: NotificationSettingsRepository
) : ViewModel() {

    sealed interface ViewEvent {
        data object NotificationPatched : ViewEvent
    }

    private sealed interface ApiError {

        data object FetchNotificationSettings : ApiError
        data object PatchNotificationSettings : ApiError
    }

    sealed interface ViewState {
        data object Loading : ViewState
        data object FetchingError : ViewState
        data class Contents(
            val isPatching: Boolean,
            val isPatchError: Boolean,
            val isSystemSoundOn: Boolean,
            val settingsUiModel: NotificationSettingsUiModel
        ) : ViewState
    }

    /**
     * Null means the preference has not been read yet, and it keeps the view in Loading.
     */
    private val systemSoundState = MutableStateFlow<Boolean?>(null)
    private val patchingState = MutableStateFlow(false)
    private val errorState = MutableStateFlow<ApiError?>(null)
    /**
     * Filled by the repository observer and overwritten by updateNotificationSettings, so local
     * edits show before saving; null keeps the view in Loading.
     */
    private val settingsState = MutableStateFlow<NotificationSettingsParameter?>(null)
    /**
     * Set only after a successful patch, and read through events.
     */
    private val eventState = MutableStateFlow<Event<ViewEvent?>?>(null)
    val events = eventState.asStateFlow()

    val viewState: StateFlow<ViewState> = stateInViewModel(
        ViewState.Loading,
        patchingState,
        errorState,
        systemSoundState,
        settingsState
    ) { isPatching, error, isSystemSoundOn, settings ->
        when {
            // A fetch error is checked first, so it replaces any shown contents; a patch error
            // stays inside Contents as isPatchError.
            error is ApiError.FetchNotificationSettings -> ViewState.FetchingError
            isSystemSoundOn == null || settings == null -> ViewState.Loading
            else -> {
                ViewState.Contents(
                    isSystemSoundOn = isSystemSoundOn,
                    isPatching = isPatching,
                    isPatchError = error is ApiError.PatchNotificationSettings,
                    settingsUiModel = settings.let {
                        NotificationSettingsUiModel.fromParameter(it)
                    }
                )
            }
        }
    }

    private var patchJob: Job? = null

    init {
        observeSystemSoundSetting()
        observeNotificationSettings()
        fetchNotificationSettings()
    }

    private fun observeNotificationSettings() {
        notificationSettingsRepository.observeNotificationSettings()
            .onEach { settings ->
                settingsState.update { settings }
            }.launchIn(viewModelScope)
    }

    private fun observeSystemSoundSetting() {
        viewModelScope.launch {
            // first() takes only the current stored value, so later changes to that preference are
            // not picked up; after this the value changes only through setSystemSoundOn.
            systemSoundState.value = appSettingsRepository.getIsSystemSoundAppPreferenceEnabledFlow().first()
        }
    }

    fun saveSettings() {
        // Acts only in Contents; in Loading or FetchingError the call does nothing.
        viewModelScope.launch {
            (viewState.value as? ViewState.Contents)?.let { state ->
                val promotionOn = state.settingsUiModel.promotionOn
                appSettingsRepository.updateSystemSoundAppPreference(state.isSystemSoundOn)
                //save to remote
                patchNotificationSettings(state.settingsUiModel)
                // This runs once the patch job has been launched, not once it finishes, so the
                // event is tracked whether or not the remote save succeeds.
                Analytics.trackEvent(AnalyticsEvent.SetNotificationPromotions(promotionOn))
            }
        }
    }

    fun updateNotificationSettings(notificationSettingsUiModel: NotificationSettingsUiModel) {
        settingsState.update { NotificationSettingsUiModel.toParameter(notificationSettingsUiModel) }
    }

    fun setSystemSoundOn(isSystemSoundOn: Boolean) {
        systemSoundState.update { isSystemSoundOn }
    }

    /**
     * This does not suspend itself; it raises the patching flag and starts a separate job, kept in
     * patchJob so that cancelPatch can stop it.
     */
    private suspend fun patchNotificationSettings(notificationSettingsUiModel: NotificationSettingsUiModel) {
        patchingState.update { true }
        patchJob = viewModelScope.launch {
            val result = notificationSettingsRepository.patchNotificationSettings(
                NotificationSettingsUiModel.toParameter(notificationSettingsUiModel)
            )

            when (result) {
                is RequestResult.Complete -> {
                    // Both result branches clear the patching flag, so the Contents state leaves
                    // its patching mode either way.
                    patchingState.update { false }
                    errorState.update { null }
                    eventState.update { Event(ViewEvent.NotificationPatched) }
                }

                is RequestResult.Error -> {
                    patchingState.update { false }
                    errorState.update { ApiError.PatchNotificationSettings }
                }
            }
        }
    }

    fun cancelPatch() {
        patchJob?.cancel()
        // A cancelled job never reaches its result branches, so the flag is reset here, and no
        // error is set.
        patchingState.update { false }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the reference is dropped; the job itself ends because viewModelScope is cancelled
        // when the ViewModel is cleared.
        patchJob = null
    }

    fun fetchNotificationSettings() {
        errorState.update { null }
        // Clearing both flows puts the view back into Loading until the observer delivers settings
        // again.
        settingsState.update { null }

        viewModelScope.launch {
            // Success needs no handling here, because settingsState changes only through the
            // observer or through user edits.
            when (notificationSettingsRepository.fetchNotificationSettings()) {
                is RequestResult.Complete -> {}
                is RequestResult.Error -> {
                    errorState.update { ApiError.FetchNotificationSettings }
                }
            }
        }
    }

    fun clearError() {
        // Clears either error kind; after a fetch error the view then shows Loading or Contents,
        // depending on the other flows.
        errorState.update { null }
    }
}
