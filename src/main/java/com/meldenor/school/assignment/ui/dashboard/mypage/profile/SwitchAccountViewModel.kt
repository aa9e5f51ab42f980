/*
 * Keeps, across configuration changes, whether the current user was deleted, switched to another
 * user id, or left unchanged.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile

import androidx.lifecycle.ViewModel

class SwitchAccountViewModel : ViewModel() {

    sealed interface UserState {
        data object Deleted : UserState
        data class Changed(val changedUserId: String) : UserState
        data object NotChanged : UserState
    }

    var userState: UserState = UserState.NotChanged
}
