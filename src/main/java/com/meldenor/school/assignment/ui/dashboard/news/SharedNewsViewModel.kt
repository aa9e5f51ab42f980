package com.meldenor.school.assignment.ui.dashboard.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.news.NewsEntity
import com.meldenor.school.assignment.data.news.WebdmEntity
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.students.dashboard.dialog.webdm.WebdmUiModel
import com.meldenor.school.assignment.usecase.news.NewsUseCase
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The news state the dashboard shares between its tabs: whether there is unread news (the news
 * menu icon), the latest unread important news and the unread web DMs (the dashboard's popups),
 * and the web DMs as a news list.
 */
class SharedNewsViewModel(
    private val newsUseCase: NewsUseCase,
    private val userSpecificValuePreference: UserSpecificValuePreference,
    private val applicationSharedValuePreference: ApplicationSharedValuePreference,
    private val activeUserHolder: ActiveUserHolder,
) : ViewModel() {

    sealed class ScreenState {
        object Loading : ScreenState()
        object Contents : ScreenState()
        object Error : ScreenState()
    }

    data class ViewState(
        val screenState: ScreenState,
        val news: List<News> = emptyList(),
        val hasUnreadNews: Boolean = false,
        val latestUnreadImportantNews: NewsEntity? = null,
        val hasUnreadImportantNews: Boolean = false,
        val unreadWebDm: List<WebdmUiModel> = emptyList(),
        val isTargetUniversityEmpty: Boolean = false,
    )

    sealed class ViewEffect {
        data class RequestDataFailed(val throwable: Throwable) : ViewEffect()
    }

    /**
     * One row of the news list.
     */
    data class News(
        val id: String,
        val title: String?,
        val publishDate: Date,
        val isRead: Boolean,
        val thumbnailImageUrl: String?,
    ) {
        fun hasThumbnail(): Boolean = !thumbnailImageUrl.isNullOrEmpty()

        companion object {
            fun fromEntity(webdm: WebdmEntity) = News(
                id = webdm.id,
                title = webdm.title,
                publishDate = Date(webdm.sentAt * 1000),
                isRead = webdm.read,
                thumbnailImageUrl = webdm.channelAvatar,
            )
        }
    }

    private val _viewState = MutableLiveData(ViewState(ScreenState.Loading))
    val viewState: LiveData<ViewState> = _viewState

    private val _viewEffects = LiveEvent<ViewEffect>()
    val viewEffects: LiveData<ViewEffect> = _viewEffects

    private var refreshJob: Job? = null

    /**
     * Fetches the news counts and the web DMs again; a refresh while one runs replaces it (which may have read
     * them before a change).
     */
    fun refresh() {
        refreshJob?.cancel()
        _viewState.value = _viewState.value?.copy(screenState = ScreenState.Loading)
        refreshJob = newsUseCase.fetch()
            .combine(newsUseCase.observeNews()) { entityResult, webdmResult -> entityResult to webdmResult }
            .onEach { (entityResult, webdmResult) ->
                when (entityResult) {
                    is DataResult.Success -> {
                        val entity = entityResult.value
                        val webdms = (webdmResult as? DataResult.Success)?.value.orEmpty()
                        // Web DMs come from the universities a high school student chose.
                        val unreadWebDm = if (activeUserHolder.getActiveUser().isHighSchoolAndAbove) {
                            webdms.filter { !it.read }.map { WebdmUiModel.fromEntity(it) }
                        } else {
                            emptyList()
                        }
                        _viewState.value = ViewState(
                            screenState = ScreenState.Contents,
                            news = webdms.map { News.fromEntity(it) },
                            hasUnreadNews = entity.unreadNewsCount > 0 || unreadWebDm.isNotEmpty(),
                            latestUnreadImportantNews = entity.latestUnreadImportantNews,
                            // Important news counts as unread until the news list was opened
                            // after it was sent.
                            hasUnreadImportantNews = entity.latestUnreadImportantNews != null &&
                                entity.latestUnreadImportantNewsTimestamp >
                                applicationSharedValuePreference.lastDateImportantDialogShown,
                            unreadWebDm = unreadWebDm,
                            isTargetUniversityEmpty = entity.chosenCollegeSize == 0,
                        )
                    }
                    is DataResult.Error -> {
                        _viewState.value = _viewState.value?.copy(screenState = ScreenState.Error)
                        _viewEffects.value = ViewEffect.RequestDataFailed(entityResult.exception)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The news list was pulled again: everything up to now counts as checked.
     */
    fun onRefresh() {
        userSpecificValuePreference.lastDateNewsCheck = System.currentTimeMillis()
        refresh()
    }
}
