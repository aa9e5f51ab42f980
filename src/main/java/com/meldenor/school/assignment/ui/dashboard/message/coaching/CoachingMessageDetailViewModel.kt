/*
 * Backs a coaching message thread screen: it loads pages of messages from ConversationRepository,
 * converts them to MessageDetail items in viewState, and exposes loading status, one-shot
 * failures, drafts, hint text and attachment settings as LiveData. fetchInitialConversation fills
 * the list first, then refreshConversation and fetchBeforeConversation extend it at the front with
 * newer pages or at the back with older ones, each anchored on an end item of the current list.
 * pendingFetchKeys is shared state that stops the same paging request from running twice at once.
 * fetchUserFeatures follows the active user's feature flags to pick the input hint, panel
 * expansion and image attachment mode, and restores any draft stored by saveDraft.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository
import com.meldenor.school.assignment.data.conversations.subjectsupport.SupportSubjectsListRepository
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.data.filterNotNullResult
import com.meldenor.school.assignment.data.mapResult
import com.meldenor.school.assignment.lib.DateUtil
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.lib.ext.updateValue
import com.meldenor.school.assignment.usecase.conversationreadall.ConversationReadAllUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber
import java.util.Date

/**
 * draftPreferences is opened from application at construction, and every flow started here is
 * launched in viewModelScope, so all are cancelled when the ViewModel is cleared.
 */
class CoachingMessageDetailViewModel(
    private val conversationRepository: ConversationRepository,
    private val conversationReadAllUseCase: ConversationReadAllUseCase,
    private val userSpecificValuePreference: UserSpecificValuePreference,
    private val application: QLearnApp,
    private val messageDetailConverter: CoachingMessageDetailConverter,
    private val supportSubjectsListRepository: SupportSubjectsListRepository,
    private val activeUserHolder: ActiveUserHolder,
) : ViewModel() {
    /**
     * Drafts live in their own private preference file keyed by conversation ID, apart from
     * userSpecificValuePreference.
     */
    private val draftPreferences: SharedPreferences =
        application.getSharedPreferences(DRAFT_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Tracks loading of older pages only; the first load reports through
     * ViewState.initLoadingState instead, and fetchInitialConversation resets this to Initial.
     */
    private val screenState = MutableLiveData<ViewState.ScreenState>(ViewState.ScreenState.Initial)
    val observeScreenState: LiveData<ViewState.ScreenState> = screenState

    private val viewEffects = LiveEvent<ViewEffect>()
    val observeViewEffects: LiveData<ViewEffect> = viewEffects

    private val viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState.EMPTY)
    val observeViewState: LiveData<ViewState> = viewState

    private val expandedState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * JvmName keeps the Java getter named observeExpandedState rather than
     * getObserveExpandedState.
     */
    @get:JvmName("observeExpandedState")
    val observeExpandedState: LiveData<Boolean> = expandedState

    private val sendMessageInfo = MutableLiveData<SendMessageInfo>()
    val observeSendMessageInfo: LiveData<SendMessageInfo> = sendMessageInfo

    private val supportSubjects = MutableLiveData<List<String>>(emptyList())
    val observeSupportSubjects: LiveData<List<String>> = supportSubjects

    private val hintResId = MutableLiveData<Int>()
    @get:JvmName("observeHintResId")
    val observeHintResId: LiveData<Int> = hintResId

    sealed class ViewEffect {
        data class PostMessageFailed(val th: Throwable) : ViewEffect()
        data class FetchMessageFailed(val th: Throwable) : ViewEffect()
    }

    /**
     * Every change to viewState goes through updateValue with copy, so observers get a new
     * snapshot, although updateIsDateVisibility mutates items inside the list in place.
     */
    data class ViewState(
        val initLoadingState: ScreenState,
        val inProgressPostMessage: Boolean,
        val messageDetailList: List<MessageDetail>,
    ) {
        sealed class ScreenState {
            object Initial : ScreenState()
            object Loading : ScreenState()
            object Success : ScreenState()
            /**
             * retryBlock re-runs the same fetch for the same conversation, so the UI can retry
             * without knowing which request failed.
             */
            data class Error(
                val throwable: Throwable,
                val retryBlock: () -> Unit,
            ) : ScreenState()
        }

        companion object {
            /**
             * With the empty list here, refreshConversation has no anchor and falls back to the
             * initial load.
             */
            val EMPTY = ViewState(
                initLoadingState = ScreenState.Initial,
                inProgressPostMessage = false,
                messageDetailList = emptyList(),
            )
        }
    }

    /**
     * @see [fetchInitialConversation]
     * @see [fetchBeforeConversation]
     * @see [internalFetchAfterConversation]
     */
    private val pendingFetchKeys = mutableSetOf<String>()

    /**
     * restoreText is the saved draft for the conversation, or null when none was stored.
     */
    data class SendMessageInfo(
        val restoreText: String?,
        val attachmentType: ImageAttachmentType,
    ) {
        sealed class ImageAttachmentType {
            object Hide : ImageAttachmentType()
            object Other : ImageAttachmentType()
            object YuiCoaching : ImageAttachmentType()
        }
    }

    /**
     * Marks a post as in progress and runs searchMessages with the text and a page size of 50. On
     * success it clears the flag and calls refreshConversation to pull messages newer than the
     * current first item. On failure it clears the flag and emits PostMessageFailed.
     */
    fun postMessage(conversationId: String, message: String) {
        conversationRepository.searchMessages(
            conversationId = conversationId,
            message = message,
            perPage = 50,
        ).onStart {
            viewState.updateValue {
                it.copy(inProgressPostMessage = true)
            }
        }.onEach {
            it.fold(
                onSuccess = {
                    viewState.updateValue {
                        it.copy(inProgressPostMessage = false)
                    }

                    refreshConversation(conversationId)
                },
                onError = {
                    viewState.updateValue {
                        it.copy(inProgressPostMessage = false)
                    }
                    viewEffects.value = ViewEffect.PostMessageFailed(it)
                },
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Overwrites any earlier draft for the same conversation; edit without a commit flag applies
     * the change asynchronously.
     */
    fun saveDraft(conversationId: String, text: String) {
        draftPreferences.edit {
            putString(conversationId, text)
        }
    }

    /**
     * Expanding never writes the preference, so once the panel has been collapsed the stored flag
     * stays true, and fetchUserFeatures restores it collapsed on later emissions.
     */
    fun setExpanded(isExpanded: Boolean) {
        // If collapsed, it is saved as true
        if (isExpanded.not()) {
            userSpecificValuePreference.isCoachWorkingTimeCollapsed = true
        }
        expandedState.value = isExpanded
    }

    /**
     * @see [fetchInitialConversation]
     * @see [internalFetchAfterConversation]
     */
    fun refreshConversation(
        conversationId: String
    ) {
        // The first item, where newer pages are prepended, is the anchor; an empty list, as right
        // after EMPTY or a failed first load, has no anchor, so a full initial load runs instead
        // of an after-page fetch.
        viewState.requireValue().messageDetailList.firstOrNull()?.messageId.let {
            if (it == null) {
                Timber.w("This state is not expected")
                fetchInitialConversation(conversationId)
            } else {
                internalFetchAfterConversation(conversationId)
            }
        }
    }

    fun fetchBeforeConversation(
        conversationId: String
    ) {
        // The last item is where older pages are appended; with nothing loaded there is no anchor
        // and the call does nothing.
        val beforeMessageId = viewState.requireValue().messageDetailList.lastOrNull()
            ?.messageId
            ?: return

        // Example: conversation "c1" anchored on "m40" gives "c1/m40/before", and a second call
        // with that anchor while the first is pending returns on the next line; once the page is
        // appended the anchor changes, so the next call gets a new key.
        val mapKeyString = "$conversationId/$beforeMessageId/before"
        if (pendingFetchKeys.contains(mapKeyString)) return
        val op = conversationRepository.getMessagesPage(
            conversationId = conversationId,
            beforeMessageId = beforeMessageId,
            afterMessageId = null,
            perPage = 50,
            oldToNew = true,
        )
        // The key is added in onStart and removed in onCompletion, which runs on success, error
        // and cancellation, so a failed or cancelled fetch does not block later calls.
        op.onStart {
            screenState.value = ViewState.ScreenState.Loading
            pendingFetchKeys.add(mapKeyString)
        }.onEach { result ->
            result.fold(
                onSuccess = { conversationFetchResult ->
                    val oldLastItem = viewState.requireValue().messageDetailList.lastOrNull()
                    val list = convertAndFixDateAttached(
                        activeUserHolder.getActiveUserId(),
                        conversationFetchResult.messages.reversed(),
                    )
                    val targetBeforeId = list.firstOrNull()
                    if (targetBeforeId != null) {
                        // The previous oldest item gets a new neighbour, the first item of the
                        // converted older page, so its date header is recomputed against it before
                        // that page is appended after the current items.
                        oldLastItem?.updateIsDateVisibility(createdDateForPrev = targetBeforeId.createdDate)
                    }
                    screenState.value = ViewState.ScreenState.Success
                    viewState.updateValue { viewStateValue ->
                        viewStateValue.copy(
                            messageDetailList = viewState.requireValue().messageDetailList + list,
                        )
                    }
                },
                onError = {
                    screenState.value = ViewState.ScreenState.Error(it) {
                        fetchBeforeConversation(conversationId)
                    }
                    viewEffects.value = ViewEffect.FetchMessageFailed(it)
                },
            )
        }.onCompletion {
            pendingFetchKeys.remove(mapKeyString)
        }.launchIn(viewModelScope)
    }

    fun fetchInitialConversation(
        conversationId: String
    ) {
        val mapKeyString = "$conversationId/initial"
        // Requests the latest 50 messages with no anchor; on success the reversed, converted page
        // replaces the whole list and conversationReadAllUseCase.readAll is launched as its own
        // flow. On error initLoadingState becomes Error with a retry and FetchMessageFailed is
        // posted.
        val op = conversationRepository.getMessagesPage(
            conversationId = conversationId,
            perPage = 50,
            beforeMessageId = null,
            afterMessageId = null,
            oldToNew = true,
        )
        op.onStart {
            viewState.updateValue {
                it.copy(
                    initLoadingState = ViewState.ScreenState.Loading
                )
            }
            // Paging status goes back to Initial while the first load reports only through
            // initLoadingState, keeping the two indicators separate.
            screenState.value = ViewState.ScreenState.Initial
            pendingFetchKeys.add(mapKeyString)
        }.onEach { result ->
            result.fold(
                onSuccess = {
                    conversationReadAllUseCase.readAll(conversationId).launchIn(viewModelScope)
                    val list = convertAndFixDateAttached(activeUserHolder.getActiveUserId(), it.messages.reversed())
                    viewState.updateValue { viewStateValue ->
                        viewStateValue.copy(
                            initLoadingState = ViewState.ScreenState.Success,
                            messageDetailList = list
                        )
                    }
                },
                onError = {
                    viewState.updateValue { viewStateValue ->
                        viewStateValue.copy(
                            initLoadingState = ViewState.ScreenState.Error(it) {
                                fetchInitialConversation(conversationId)
                            }
                        )
                    }
                    viewEffects.postValue(ViewEffect.FetchMessageFailed(it))
                },
            )
        }.onCompletion {
            pendingFetchKeys.remove(mapKeyString)
        }.launchIn(viewModelScope)
    }

    private fun internalFetchAfterConversation(
        conversationId: String
    ) {
        // The anchor is null when the list is empty, giving a key such as "c1/null/after" and an
        // unanchored request; refreshConversation routes that case to the initial load.
        val afterMessageId = viewState.requireValue().messageDetailList.firstOrNull()
            ?.messageId
        val mapKeyString = "$conversationId/$afterMessageId/after"

        if (pendingFetchKeys.contains(mapKeyString)) return

        // The converted newer page is prepended, and its last item, which ends up next to the old
        // first item, has its date header checked against that item's creation date.
        conversationRepository.getMessagesPage(
            conversationId = conversationId,
            beforeMessageId = null,
            afterMessageId = afterMessageId,
            perPage = 50,
            oldToNew = true,
        ).onStart {
            pendingFetchKeys.add(mapKeyString)
        }.onEach { result ->
            result.fold(
                onSuccess = {
                    val oldFirstItem = viewState.requireValue().messageDetailList.firstOrNull()
                    val afterMessageDetailList =
                        convertAndFixDateAttached(activeUserHolder.getActiveUserId(), it.messages.reversed())
                            .mapIndexed { index, messageDetail ->
                                if (index == it.messages.lastIndex) messageDetail.updateIsDateVisibility(
                                    createdDateForPrev = oldFirstItem?.createdDate
                                )
                                // The item is returned whether or not it was updated, because
                                // updateIsDateVisibility changes it in place.
                                messageDetail
                            }

                    viewState.updateValue { viewStateValue ->
                        viewStateValue.copy(
                            messageDetailList = afterMessageDetailList + viewState.requireValue().messageDetailList,
                        )
                    }
                },
                onError = {
                    viewEffects.value = ViewEffect.FetchMessageFailed(it)
                },
            )
        }.onCompletion {
            // Errors here only emit FetchMessageFailed and leave both loading states unchanged.
            pendingFetchKeys.remove(mapKeyString)
        }.launchIn(viewModelScope)
    }

    /**
     * Shows the date header only when DateUtil.isSameDay reports that this message and its
     * neighbour fall on different days; two messages from the same day keep it hidden.
     */
    private fun MessageDetail.updateIsDateVisibility(createdDateForPrev: Date?) {
        shouldDateVisible = !DateUtil.isSameDay(createdDate, createdDateForPrev)
    }

    // Each message is converted together with the message that follows it in the list
    private fun convertAndFixDateAttached(
        userId: String,
        messages: List<ConversationEntity.Message>,
    ): List<MessageDetail> =
        messages.mapIndexed { index, message ->
            messageDetailConverter.convert(application, message, messages.getOrNull(index + 1), userId)
        }

    /**
     * Results that pass filterNotNullResult are mapped to subjectList; a failure is only logged,
     * so supportSubjects keeps its last value, initially an empty list.
     */
    fun fetchSupportSubjectsList() {
        supportSubjectsListRepository.fetchSupportSubjects()
            .filterNotNullResult()
            .mapResult { it.subjectList }
            .onEach { result ->
                result.fold(
                    onSuccess = {
                        supportSubjects.value = it
                    },
                    onError = {
                        Timber.w("fetchSupportSubjectsList failed: $it")
                    }
                )
            }.launchIn(viewModelScope)
    }

    /**
     * Observes the active user rather than reading it once, so hint, expansion and attachment
     * follow feature changes; the empty catch ends the flow quietly on an upstream error, leaving
     * the last values in place.
     */
    fun fetchUserFeatures(conversationId: String) {
        activeUserHolder.observeActiveUser()
            .distinctUntilChanged { old, new ->
                when {
                    // The comparator returns true for equal, so an emission is dropped unless one
                    // of the three feature flags used below changes; other changes to the user do
                    // not re-run the block.
                    old.hasFeatureAyaOnlineCoaching() != new.hasFeatureAyaOnlineCoaching() -> false
                    old.hasFeatureAyaYuiOnlineCoaching() != new.hasFeatureAyaYuiOnlineCoaching() -> false

                    old.hasFeatureMessageImageAttachment() != new.hasFeatureMessageImageAttachment() -> false
                    else -> true
                }
            }.catch { }
            .onEach { userResult ->
                when {
                    // The first matching branch wins, so a user with both Aya flags gets the Aya
                    // hint.
                    userResult.hasFeatureAyaOnlineCoaching() -> {
                        R.string.coaching_message_hint_aya
                    }

                    userResult.hasFeatureAyaYuiOnlineCoaching() -> {
                        R.string.coaching_message_hint_aya_yui
                    }

                    else -> {
                        R.string.coaching_message_hint
                    }
                }.let {
                    // Expansion is restored from the stored collapse flag on every emission, which
                    // can override a setExpanded call made in between.
                    expandedState.value = userSpecificValuePreference.isCoachWorkingTimeCollapsed.not()
                    hintResId.value = it
                }

                // The draft is re-read on each emission, so restoreText reflects the text last
                // saved for this conversation.
                sendMessageInfo.value = SendMessageInfo(
                    restoreText = draftPreferences.getString(conversationId, null),
                    attachmentType = when {
                        // Without the attachment feature the option is hidden regardless of
                        // coaching flags; otherwise only the Aya-Yui flag selects YuiCoaching. For
                        // example, a user with attachment and both Aya flags gets the Aya hint but
                        // YuiCoaching attachments.
                        userResult.hasFeatureMessageImageAttachment().not() -> SendMessageInfo.ImageAttachmentType.Hide
                        userResult.hasFeatureAyaYuiOnlineCoaching() -> SendMessageInfo.ImageAttachmentType.YuiCoaching
                        else -> SendMessageInfo.ImageAttachmentType.Other
                    },
                )
            }.launchIn(viewModelScope)
    }

    companion object {
        /**
         * Renaming this file would leave drafts stored under the old name unreachable.
         */
        private const val DRAFT_PREF_NAME = "draft_pref_name"
    }
}
