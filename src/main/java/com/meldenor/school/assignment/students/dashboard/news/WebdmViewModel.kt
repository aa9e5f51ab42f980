/*
 * Builds the state of a school news list screen by combining the repository's news stream with
 * locally held seen IDs, optimistic bookmark toggles, the active user, chosen colleges, the
 * introduction flag, the refresh flag and the bookmark in flight into one StateFlow. Each non-null
 * news emission posts browser logs for IDs not yet logged. refresh fetches news and chosen
 * colleges in parallel, clears the bookmark overlay when the news fetch succeeds, and reports
 * failures as toast events through eventFlow. toggleBookmark allows one request at a time and
 * records each successful toggle in the overlay until the next successful news fetch.
 */
package com.meldenor.school.assignment.students.dashboard.news

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.bookmark.BookmarkPage
import com.meldenor.school.assignment.core.data.repository.bookmark.BookmarkRepository
import com.meldenor.school.assignment.core.data.repository.chosencollege.ChosenCollegeRepository
import com.meldenor.school.assignment.core.data.repository.webdm.WebdmRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.data.news.WebdmEntity
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.firebase.crashlytics.crashlyticsLogger
import com.meldenor.school.assignment.students.dashboard.R
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 学校お知らせ（WebDM）一覧の ViewModel。
 */
class WebdmViewModel(
    activeUserHolder: ActiveUserHolder,
    private val webdmRepository: WebdmRepository,
    private val chosenCollegeRepository: ChosenCollegeRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val userSpecificValuePreference: UserSpecificValuePreference,
    private val applicationSharedValuePreference: ApplicationSharedValuePreference,
) : ViewModel() {

    /** browser:log を重複送信しないための送信済み ID Set。 */
    private val postedLogIds: MutableSet<String> = mutableSetOf()

    /** 既読にした WebDM の ID。 */
    private val seenIds = MutableStateFlow<List<String>>(emptyList())

    /**
     * ブックマークの変更が安定して取得できるまでの間保持する楽観更新用の集合。
     *
     * @see refresh
     */
    private val pendingBookmarkIds = MutableStateFlow<List<String>>(emptyList())

    /**
     * Only onPullToRefresh sets this to true, but every refresh coroutine sets it back to false
     * after both fetch results are handled.
     */
    private val isRefreshing = MutableStateFlow(false)

    /** true の場合、学校お知らせの紹介は閉じられている。 */
    private val isNewsIntroductionShown = MutableStateFlow(userSpecificValuePreference.isNewsIntroductionClosed)

    /**
     * Holds the item whose bookmark request is running. While it is non-null, toggleBookmark
     * returns early, and Contents exposes it as togglingBookmark.
     */
    private val togglingBookmark = MutableStateFlow<WebdmUiModel?>(null)

    /**
     * Holds only the latest event. Each new toast replaces the previous value, so a toast that was
     * not yet collected is overwritten.
     */
    private val event = MutableStateFlow<Event<ViewEvent>?>(null)

    /**
     * The news list and active user start as null. While the list is null the state is Idle and
     * carries only the refresh flag. Each non-null list emission also triggers postNewBrowserLogs.
     */
    val viewState: StateFlow<ViewState> = stateInViewModel(
        initialValue = ViewState.Idle(false),
        flow1 = stateInViewModel(
            webdmRepository.getWebdmList()
                .onEach { webdmList -> webdmList?.let { postNewBrowserLogs(it) } },
            null,
        ),
        flow2 = seenIds,
        flow3 = pendingBookmarkIds,
        flow4 = stateInViewModel(activeUserHolder.observeActiveUser(), null),
        flow5 = chosenCollegeRepository.observeChosenColleges(),
        flow6 = isNewsIntroductionShown,
        flow7 = isRefreshing,
        flow8 = togglingBookmark,
    ) { webdmList, seenIds, pendingBookmarkIds, activeUser, chosenColleges, isNewsIntroductionShown, isPullRefreshing, togglingBookmark ->
        if (webdmList == null) {
            ViewState.Idle(isPullRefreshing)
        } else {
            // The chosen-college empty message is used when chosenColleges is empty and
            // forSchoolUse is not true. That covers a missing user, a missing aya, a null flag or
            // false. With forSchoolUse = true, not() gives false, so "!= false" is false and the
            // general message applies.
            ViewState.Contents(
                webdmList = webdmList
                    .map { webdm ->
                        val isRead = webdm.read || seenIds.contains(webdm.id)
                        // A pending ID inverts the server value. For example, server false plus a
                        // pending entry shows true. After a successful news fetch empties the
                        // overlay, the server value shows again.
                        val isBookmarked = pendingBookmarkIds.contains(webdm.id)
                            .let { if (it) !webdm.isBookmarked else webdm.isBookmarked }

                        webdm.copy(read = isRead, isBookmarked = isBookmarked)
                    }
                    .map { WebdmUiModel.fromEntity(it) },
                togglingBookmark = togglingBookmark,
                shouldShowChosenCollegeEmptyMessage =
                    activeUser?.aya?.forSchoolUse?.not() != false && chosenColleges.isEmpty(),
                shouldShowNewsIntroduction = isNewsIntroductionShown.not(),
                isPullRefreshing = isPullRefreshing,
            )
        }
    }

    /**
     * Read-only view of event. Only this ViewModel can emit.
     */
    val eventFlow = event.asStateFlow()

    /**
     * 現在時刻を最終確認時刻として保存する。
     */
    private fun prepareForExit() {
        // Each timestamp comes from its own currentTimeMillis call, so the two values can differ
        // by a few milliseconds.
        userSpecificValuePreference.lastDateNewsCheck = System.currentTimeMillis()
        applicationSharedValuePreference.lastDateImportantDialogShown = System.currentTimeMillis()
    }

    /**
     * Exactly two states exist: Idle before any news list is available, and Contents after that.
     */
    sealed interface ViewState {
        /** プルリフレッシュ中かどうか。 */
        val isPullRefreshing: Boolean

        /**
         * @param shouldShowChosenCollegeEmptyMessage - true の場合、選択済み大学向けの空メッセージを表示する。
         * @param shouldShowNewsIntroduction - true の場合、学校お知らせの紹介を表示する。
         */
        data class Contents(
            val webdmList: List<WebdmUiModel>,
            val togglingBookmark: WebdmUiModel?,
            private val shouldShowChosenCollegeEmptyMessage: Boolean,
            val shouldShowNewsIntroduction: Boolean,
            override val isPullRefreshing: Boolean,
        ) : ViewState {

            /**
             * Derived once per Contents from the flag. The chosen-college variant has button text.
             * The general variant has none, so buttonTextRes is null.
             */
            val emptyMessage = EmptyMessageUiModel(
                imageRes = if (shouldShowChosenCollegeEmptyMessage) {
                    R.drawable.e
                } else {
                    R.drawable.d
                },
                titleRes = if (shouldShowChosenCollegeEmptyMessage) {
                    R.string.q
                } else {
                    R.string.f
                },
                descriptionRes = if (shouldShowChosenCollegeEmptyMessage) {
                    R.string.p
                } else {
                    R.string.n
                },
                buttonTextRes = if (shouldShowChosenCollegeEmptyMessage) {
                    R.string.o
                } else {
                    null
                },
            )

            /**
             * Holds resource IDs only. The view resolves them.
             */
            data class EmptyMessageUiModel(
                @DrawableRes val imageRes: Int,
                @StringRes val titleRes: Int,
                @StringRes val descriptionRes: Int,
                @StringRes val buttonTextRes: Int?,
            )
        }

        data class Idle(override val isPullRefreshing: Boolean) : ViewState
    }

    sealed interface ViewEvent {
        /**
         * Carries a string resource ID rather than text, so the view resolves the message.
         */
        data class ShowToast(@StringRes val messageRes: Int) : ViewEvent
    }

    private fun emitErrorToast(throwable: Throwable) {
        // Network failures share message a with toggleBookmark. Other failures use b here, while
        // toggleBookmark uses s.
        val messageRes = if (throwable.isNetworkError()) {
            R.string.a
        } else {
            R.string.b
        }
        event.update { Event(ViewEvent.ShowToast(messageRes)) }
    }

    /**
     * 初めて送信する browser:log のみ API に POST する。
     *
     * 同じ ID は重複送信しないようにするため [postedLogIds] で管理する。
     */
    private fun postNewBrowserLogs(webdmList: List<WebdmEntity>) {
        // IDs are compared against postedLogIds, which only grows after a completed post.
        val newIds = webdmList
            .filter { it.id !in postedLogIds }
            .map { it.id }
        if (newIds.isEmpty()) return
        // IDs are recorded as posted only on Complete. After an error they stay unrecorded, so the
        // next list emission posts them again.
        viewModelScope.launch {
            when (val result = webdmRepository.postWebdmBrowserLog(newIds)) {
                is RequestResult.Complete -> postedLogIds.addAll(newIds)
                is RequestResult.Error -> {
                    crashlyticsLogger.logMessages(false, "Failed to post WebDM Browser Logs")
                    crashlyticsLogger.recordException(result.exception)
                }
            }
        }
    }

    fun markAsSeen(webdm: WebdmUiModel) {
        // Repeated calls for the same ID return early, so viewState does not recombine for no
        // change.
        if (seenIds.value.contains(webdm.id)) return
        val newSeenIds = seenIds.value.toMutableList()
        newSeenIds.add(webdm.id)
        // A new list instance is emitted, so the StateFlow sees a changed value.
        seenIds.update { newSeenIds }
    }

    fun dismissIntroduction() {
        // Persists the flag so it survives restarts, then updates the local flow. True here hides
        // the introduction, because Contents shows it only when this is false.
        userSpecificValuePreference.isNewsIntroductionClosed = true
        isNewsIntroductionShown.update { true }
    }

    fun onPullToRefresh() {
        // Set before the fetch starts, so the indicator appears at once.
        isRefreshing.update { true }
        refresh()
    }

    /**
     * 学校お知らせ一覧と選択済み大学を再取得する。
     *
     * ブックマーク変更が安定して同期として受け付けられるまでの間、[pendingBookmarkIds] で表示を補う。
     * 再取得成功時に保持を解除し、サーバー状態に委ねる。
     */
    fun refresh() {
        viewModelScope.launch {
            // Webdm と選択済み大学を並列に取得する。
            val webdmResult = async { webdmRepository.fetchWebdmList() }
            val chosenCollegeResult = async { chosenCollegeRepository.fetchChosenColleges() }

            // Both results are awaited before either is handled, so errors and the reset of the
            // refresh flag happen together.
            val webdm = webdmResult.await()
            val chosenCollege = chosenCollegeResult.await()

            // Only a successful news fetch clears the overlay, since the fetched list then carries
            // the server's bookmark state. A failed fetch keeps the optimistic flips visible.
            if (webdm is RequestResult.Complete) {
                pendingBookmarkIds.update { emptyList() }
            }

            // Each failure emits its own toast. If both fail, the chosen-college error replaces
            // the news error in event.
            listOf(webdm, chosenCollege)
                .forEach {
                    if (it is RequestResult.Error) {
                        emitErrorToast(throwable = it.exception)
                    }
                }

            isRefreshing.update { false }
        }
        // Runs right after launch, without waiting for the fetches.
        prepareForExit()
    }

    fun toggleBookmark(webdm: WebdmUiModel) {
        // Ignores taps while another bookmark request is running.
        if (togglingBookmark.value != null) return

        togglingBookmark.update { webdm }
        viewModelScope.launch {
            // The direction follows the displayed isBookmarked, which already includes the
            // overlay. A displayed true therefore removes, even if the server still says false.
            val result = if (webdm.isBookmarked.not()){
                bookmarkRepository.addWebdmBookmark(webdmId = webdm.id, page = BookmarkPage.LIST)
            } else {
                bookmarkRepository.removeWebdmBookmark(webdmId = webdm.id, page = BookmarkPage.LIST)
            }

            if (result is DataResult.Success) {
                val ids = pendingBookmarkIds.value.toMutableList()
                // A second successful toggle of the same item removes its pending entry. For
                // example, with a server value of false, adding then removing leaves the overlay
                // empty and the display false.
                if (ids.contains(webdm.id)) ids.remove(webdm.id) else ids.add(webdm.id)
                pendingBookmarkIds.update { ids }
            } else if (result is DataResult.Error) {
                // Network failures show a. Any other failure shows s, the bookmark-specific
                // message.
                val messageRes = if (result.exception.isNetworkError()) {
                    R.string.a
                } else {
                    R.string.s
                }
                event.update { Event(ViewEvent.ShowToast(messageRes)) }
            }
            // Cleared after both success and error, which allows toggles again.
            togglingBookmark.update { null }
        }
    }
}
