/*
 * Checks a password with the repository and reports the result as a one-shot ViewEffect.
 * onConfirmPassword launches in viewModelScope and awaits the Rx call. LiveEvent delivers each
 * effect as a single event rather than a retained state.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.school.assignment.model.repository.ConfirmPasswordRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class PushPasswordConfirmationViewModel(
    private val confirmPasswordRepository: ConfirmPasswordRepository,
) : ViewModel() {

    sealed class ViewEffect {
        data class ConfirmPasswordFailure(val th: Throwable) : ViewEffect()
        object ConfirmPasswordSucceeded : ViewEffect()
    }

    private val viewEffectEvent = LiveEvent<ViewEffect>()
    val viewEffectsLiveData: LiveData<ViewEffect> = viewEffectEvent

    fun onConfirmPassword(password: String) {
        viewModelScope.launch {
            // runCatching turns every failure into a Result, so exceptionOrNull is non-null in the
            // else branch and the `!!` holds.
            val result = runCatching {
                confirmPasswordRepository.confirmPassword(password).await()
            }
            if (result.isSuccess) {
                // Assigning `.value` directly relies on viewModelScope running on the main thread.
                viewEffectEvent.value = ViewEffect.ConfirmPasswordSucceeded
            } else {
                viewEffectEvent.value = ViewEffect.ConfirmPasswordFailure(result.exceptionOrNull()!!)
            }
        }
    }
}
