/*
 * Runs the repository's logout on the IO dispatcher inside the view model's scope, so the work is
 * cancelled when the view model is cleared.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.data.logout.LogoutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogoutConfirmationViewModel(
    private val repository: LogoutRepository
) : ViewModel() {
    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching discards any exception, so a failed logout reports nothing to the
            // caller.
            runCatching { repository.logout() }
        }
    }
}
