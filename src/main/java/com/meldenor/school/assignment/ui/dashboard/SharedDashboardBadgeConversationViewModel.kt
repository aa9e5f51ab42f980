package com.meldenor.school.assignment.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * The unread conversation count that the dashboard shows as the badge of its message tab.
 */
class SharedDashboardBadgeConversationViewModel(
    private val bootstrapRepository: BootstrapRepository,
) : ViewModel() {

    private val unreadConversationsCountData = MutableLiveData<Int>()
    val unreadConversationsCount: LiveData<Int>
        get() = unreadConversationsCountData

    /**
     * Fetches the count again; a failure keeps the last count.
     */
    fun refreshMessageBadge() {
        bootstrapRepository.fetchBootstrap()
            .onEach { result ->
                when (result) {
                    is DataResult.Success -> unreadConversationsCountData.value = result.value.user.unreadConversationsCount
                    is DataResult.Error -> Timber.d(result.exception)
                }
            }
            .launchIn(viewModelScope)
    }
}
