/*
 * Exposes a paged news list and one-off toast events to the UI. Four private state flows (list,
 * paging cursor, loading flag, pull-refresh flag) feed viewState, which is Idle while the list is
 * null and Contents once a page has arrived. loadNext appends the next page using the stored
 * cursor, reload clears everything and starts again from the first page, and markAsRead replaces
 * one item with a read copy. Only one load runs at a time: the loading flag guards it, and loadJob
 * keeps it so reload can cancel it.
 */
package com.meldenor.school.assignment.students.dashboard.news

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.news.NewsRepository
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.students.dashboard.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NewsViewModel(
    private val newsRepository: NewsRepository,
    private val userSpecificValuePreference: UserSpecificValuePreference,
    private val applicationSharedValuePreference: ApplicationSharedValuePreference,
) : ViewModel() {

    /**
     * isPullRefreshing is shared by both states, so the refresh indicator can be driven whether or
     * not a list exists yet.
     */
    interface ViewState {
        val isPullRefreshing: Boolean

        data class Idle(
            val isLoading: Boolean,
            override val isPullRefreshing: Boolean,
        ) : ViewState

        data class Contents(
            val news: List<NewsUiModel>,
            val nextPagingKey: String?,
            val isLoading: Boolean,
            override val isPullRefreshing: Boolean,
        ) : ViewState {
            /**
             * Uses the same resources for every Contents instance and does not depend on news.
             */
            val emptyMessage = EmptyMessageUiModel(
                imageRes = R.drawable.img_news_empty,
                titleRes = R.string.news_empty_title,
                descriptionRes = R.string.news_empty_description,
            )

            data class EmptyMessageUiModel(
                @DrawableRes val imageRes: Int,
                @StringRes val titleRes: Int,
                @StringRes val descriptionRes: Int,
            )
        }
    }

    interface ViewEvent {
        data class ShowToast(@StringRes val messageRes: Int) : ViewEvent
    }

    /**
     * Null means no page has loaded since the last reload, and viewState maps that to Idle; an
     * empty list means a load returned nothing, which still yields Contents.
     */
    private val newsListState = MutableStateFlow<List<NewsUiModel>?>(null)
    private val nextPagingKeyState = MutableStateFlow<String?>(null)
    private val isLoadingState = MutableStateFlow(false)
    private val isPullRefreshingState = MutableStateFlow(false)
    /**
     * Kept so that reload can cancel a fetch that is still running before it starts a new one.
     */
    private var loadJob: Job? = null

    private val eventState = MutableStateFlow<Event<ViewEvent>?>(null)
    val events = eventState.asStateFlow()

    val viewState = stateInViewModel(
        initialValue = ViewState.Idle(isLoading = false, isPullRefreshing = false),
        newsListState,
        nextPagingKeyState,
        isLoadingState,
        isPullRefreshingState,
    ) { news, nextKey, isLoading, isPullRefreshing ->
        when (news) {
            null -> ViewState.Idle(isLoading = isLoading, isPullRefreshing = isPullRefreshing)
            else -> ViewState.Contents(
                news = news,
                nextPagingKey = nextKey,
                isLoading = isLoading,
                isPullRefreshing = isPullRefreshing,
            )
        }
    }

    private fun showError(e: Throwable) {
        val messageRes = when {
            e.isNetworkError() -> R.string.error_network
            else -> R.string.error_general
        }
        eventState.update { Event(ViewEvent.ShowToast(messageRes)) }
    }

    private fun markNewsChecked() {
        // Called on every reload, so both the per-user and the app-wide preference record when the
        // list was last fetched from scratch.
        userSpecificValuePreference.setLastDateNewsCheck(System.currentTimeMillis())
        applicationSharedValuePreference.setLastDateImportantDialogShown(System.currentTimeMillis())
    }

    fun loadNext() {
        // Any call made while a page is loading is ignored, so the same cursor can't be fetched
        // twice.
        if (isLoadingState.value) {
            return
        }
        isLoadingState.update { true }
        // The cursor is read before launching, so the fetch uses the key that was current when
        // loadNext was called.
        val nextPagingKey = nextPagingKeyState.value
        loadJob = viewModelScope.launch {
            // If reload cancelled this job during the fetch, ensureActive throws, so the stale
            // page is never appended and fold, including lastly, is skipped.
            newsRepository.fetchNewsPaging(nextPagingKey.orEmpty())
                .also { ensureActive() }
                .fold(
                    onSuccess = { pagingItems ->
                        val news = newsListState.value.orEmpty().toMutableList()
                            .apply {
                                // Appends to a copy instead of mutating the current list, so the
                                // state flow receives a new value; a null list (the first page)
                                // starts from empty.
                                addAll(pagingItems.items.map { NewsUiModel.fromEntity(it) })
                            }
                        newsListState.update { news }
                        nextPagingKeyState.update { pagingItems.nextCursor }
                    },
                    onError = { showError(it) },
                    lastly = {
                        isLoadingState.update { false }
                        isPullRefreshingState.update { false }
                    },
                )
        }
    }

    fun markAsRead(news: NewsUiModel) {
        if (news.isRead) {
            return
        }
        // Reads the list through viewState, so nothing happens while the state is still Idle.
        val contents = viewState.value as? ViewState.Contents ?: return
        val newList = contents.news.toMutableList()
        // indexOf uses data-class equality, so the item passed in must match the stored one field
        // for field; otherwise the call does nothing.
        val index = newList.indexOf(news)
        if (index >= 0) {
            newList[index] = news.copy(isRead = true)
            newsListState.update { newList }
        }
    }

    fun onPullToRefresh() {
        // Stays true until the lastly step of the new load clears it.
        isPullRefreshingState.update { true }
        reload()
    }

    fun reload() {
        loadJob?.cancel()
        // Must be reset here: a cancelled job stops at ensureActive and never reaches lastly, and
        // a flag left set would make the following loadNext return at once.
        isLoadingState.update { false }
        newsListState.update { null }
        nextPagingKeyState.update { null }
        markNewsChecked()
        loadNext()
    }
}
