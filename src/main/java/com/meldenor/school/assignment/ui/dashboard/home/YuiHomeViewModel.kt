/*
 * Backs a home dashboard, exposing LiveData for the latest conversation card, the sender's profile
 * image, recent message images, survey visibility, the active user and a list of course cards.
 * refreshAll starts the conversation fetch, the image fetch and the active-user observer. Each
 * active-user emission picks the first resolved recommended tab, loads its courses and updates the
 * survey flag. loadCoursesFor keeps a single course job, cancelling the previous one before
 * launching a fetch whose results updateCourseData turns into card data. Failures are posted to
 * separate error LiveData streams or logged, never thrown to the caller.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.CourseLite
import com.meldenor.schema.MessageImage
import com.meldenor.schema.User
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.common.parameter.StringSource
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository
import com.meldenor.school.assignment.data.conversations.ConversationListEntity
import com.meldenor.school.assignment.data.conversations.ConversationListRepository
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository
import com.meldenor.school.assignment.data.filterNotNullResult
import com.meldenor.school.assignment.data.mapResult
import com.meldenor.school.assignment.lib.error.DataNotFoundError
import com.meldenor.school.assignment.lib.error.TextbookNotSelectedError
import com.meldenor.school.assignment.lib.error.UserReadableError
import com.meldenor.school.assignment.lib.ext.updateValue
import com.meldenor.school.assignment.lib.isNull
import com.meldenor.school.assignment.model.repository.CourseRepository
import com.meldenor.school.assignment.model.repository.MessageImagesRepository
import com.meldenor.school.assignment.ui.dashboard.courses.CourseViewDataGenerator
import com.meldenor.school.assignment.ui.dashboard.courses.my.recommended.RecommendedTabType
import com.meldenor.school.assignment.ui.views.CourseView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class YuiHomeViewModel(
    private val conversationRepository: ConversationListRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val messageImagesRepository: MessageImagesRepository,
    private val userCourseRepository: UserCourseRepository,
    private val courseRepository: CourseRepository,
    private val activeUserHolder: ActiveUserHolder,
) : ViewModel() {

    companion object {}

    /**
     * State of the conversation card: either the content to show or the error that replaced it,
     * with a way to retry.
     */
    sealed class Conversation {

        /**
         * Latest conversation message.
         */
        data class Content(
            val id: String,
            val title: StringSource,
            val content: StringSource,
            val showDefaultIcon: Boolean,
            val replyableStatus: ReplyableStatus,
        ) : Conversation() {
            /**
             * Enable when the conversation accepts replies; Disable carries an optional string
             * resource explaining why not, which may be null when no reason maps to a message.
             */
            sealed class ReplyableStatus {
                object Enable : ReplyableStatus()

                /**
                 * @param reasonMessageRes Reason of not replyable.
                 */
                data class Disable(@StringRes val reasonMessageRes: Int?) : ReplyableStatus()
            }
        }

        /**
         * An error occurred while loading the conversation.
         */
        data class Error(
            val throwable: Throwable,
            val retryBlock: () -> Unit,
        ) : Conversation()
    }

    /**
     * Exposed through distinctUntilChanged, so setting the same visibility twice in a row does not
     * notify observers again.
     */
    private val surveyVisible = MutableLiveData<Boolean>()
    private val conversationData = MutableLiveData<Conversation>()
    private var profileImageUrlData = MutableLiveData<String>()
    private val imageError = MutableLiveData<Throwable>()
    private val images = MutableLiveData<List<MessageImage>>()
    private val userReadableError = MutableLiveData<Throwable>()
    /**
     * Starts as a fresh Job rather than null, so the first loadCoursesFor call can cancel it
     * without a null check.
     */
    private var courseJob: Job = Job()
    /**
     * Null until observeUserChanged runs; that method cancels and replaces it, so repeated calls
     * keep a single active-user collector.
     */
    private var userJob: Job? = null
    /**
     * Defaults to STARTER_COURSES and is overwritten with the tab passed to each loadCoursesFor
     * call.
     */
    private val selectedTab = MutableLiveData(RecommendedTabType.STARTER_COURSES)
    private val courses = MutableLiveData<List<CourseView.Data>>()
    private val user = MutableLiveData<User>()

    val userReadableErrorLive: LiveData<Throwable>
        get() = userReadableError
    val profileImageUrlLive: LiveData<String>
        get() = profileImageUrlData
    val userLive: LiveData<User>
        get() = user
    val surveyVisibleLive: LiveData<Boolean>
        get() = surveyVisible.distinctUntilChanged()
    val conversationLive: LiveData<Conversation>
        get() = conversationData
    val imagesLive: LiveData<List<MessageImage>>
        get() = images
    val imageErrorLive: LiveData<Throwable>
        get() = imageError
    val coursesLive: LiveData<List<CourseView.Data>>
        get() = courses


    /**
     * Returns the profile image of the participant whose id equals lastSenderId, or null when no
     * participant matches.
     */
    private fun findProfileImageUrl(conversation: ConversationListEntity.Conversation): String? {
        return conversation.participants.find { it.id == conversation.lastSenderId }?.profileImageUrl
    }

    private fun observeUserChanged() {
        userJob?.cancel()
        // The empty catch ends collection quietly if the active-user flow fails, so later user
        // changes stop reaching this view model until it is called again.
        userJob = activeUserHolder.observeActiveUser().catch {}.onEach { user ->
            val recommendedTabTypes = user.resolveRecommendedTabTypes().firstOrNull()
            recommendedTabTypes?.let {
                loadCoursesFor(it)
            }
            // The null check covers the whole safe-call chain, so a missing aya or profile counts
            // the same as a missing enquete.
            user.aya?.yuiStudentProfile?.preparationEnquete.isNull().let(::setSurveyVisible)
            this.user.value = user
        }.launchIn(viewModelScope)
    }

    /**
     * Builds cards in the order of courseData. An entry is skipped when its id is not among the
     * cached courses or the generator returns null, so three inputs with one uncached id post two
     * cards. Empty input posts an empty list.
     */
    private fun updateCourseData(courseData: List<CourseLite>) = viewModelScope.launch {
        val newCoursesList = mutableListOf<CourseView.Data>()
        for (courseLite in courseData) {
            val course = courseRepository.getCachedCourses().find { it.id == courseLite.id }
            course?.let {
                val courseUsage = courseRepository.getCourseList().find { it.id == courseLite.id }
                // Takes the current bookmark snapshot with first() for each course; a null value
                // counts as no bookmarks.
                val userCourses = userCourseRepository.observeUserCourses().first().orEmpty()
                val isBookmarked = userCourses.any { it.courseId.value == courseLite.id }
                CourseViewDataGenerator.createCourseViewData(
                    course = it,
                    courseLite = courseLite,
                    courseUsage = courseUsage,
                    isBookmarked = isBookmarked
                )?.let {
                    newCoursesList.add(it)
                }
            }
        }
        courses.postValue(newCoursesList)
    }

    private fun setSurveyVisible(shouldSurveyVisible: Boolean) {
        surveyVisible.value = shouldSurveyVisible
    }

    fun loadCoursesFor(selectedTab: RecommendedTabType) {
        this.selectedTab.value = selectedTab
        courseJob.let {
            it.cancel()
            // Cancelling the previous job first stops an older tab's fetch from posting its
            // courses after a newer tab was requested.
            courseJob = viewModelScope.launch(Dispatchers.IO) {
                val either = runCatching {
                    // Each tab maps to its own repository fetch; runCatching turns any thrown
                    // error into a failure result.
                    when (selectedTab) {
                        RecommendedTabType.STARTER_COURSES -> courseRepository.fetchActiveCourses()
                        RecommendedTabType.JUNIOR_HIGH_EXAM_COURSES -> courseRepository.fetchCourseUsage()
                        RecommendedTabType.HIGH_SCHOOL_ENTRANCE_EXAM_COURSES -> courseRepository.fetchSelectedTextbookCourse()
                        RecommendedTabType.UNDERSTANDING_CHECK_EXAM_COURSES -> courseRepository.fetchCourseList()
                    }
                }
                either.onSuccess {
                    val updateJob = updateCourseData(it)
                    // updateCourseData launches in viewModelScope, not as a child of this job, so
                    // this link cancels the card building when this job is cancelled. After a
                    // normal join the cancel has nothing to stop.
                    coroutineContext.job.invokeOnCompletion { updateJob.cancel() }
                    updateJob.join()
                }
                // Missing data or no selected textbook clears the list. A UserReadableError is
                // forwarded to the error stream. Any other failure is dropped and the current list
                // stays as it is.
                either.onFailure { throwable ->
                    when (throwable) {
                        is DataNotFoundError, is TextbookNotSelectedError -> {
                            courses.postValue(emptyList())
                        }
                        is UserReadableError -> userReadableError.postValue(throwable)
                    }
                }
            }
        }
    }

    fun refreshAll() {
        refreshMessage()
        fetchImages()
        observeUserChanged()
    }

    fun refreshMessage() {
        // Requests one conversation on the first page; only the first entry is kept, and an empty
        // page gives null for filterNotNullResult to handle.
        conversationRepository.fetchConversations(
            perPage = 1,
            nextKey = null,
        )
            .mapResult { response ->
                response.conversations.firstOrNull()
            }
            .filterNotNullResult()
            .onEach { result ->
                result.fold(
                    {
                        val replyableStatus = when {
                            it.replyable -> {
                                Conversation.Content.ReplyableStatus.Enable
                            }
                            else -> {
                                // Only COACHING_FORCE_CANCELLED maps to a reason string; a null
                                // reason and OTHER both give Disable(null).
                                val reasonMessageRes: Int? = when (it.notReplyableReason) {
                                    null -> {
                                        null
                                    }
                                    ConversationListEntity.Conversation.NotReplyableReason.COACHING_FORCE_CANCELLED -> {
                                        R.string.yui_home_coaching_force_cancelled_reason
                                    }
                                    ConversationListEntity.Conversation.NotReplyableReason.OTHER -> {
                                        null
                                    }
                                }
                                Conversation.Content.ReplyableStatus.Disable(reasonMessageRes = reasonMessageRes)
                            }
                        }
                        when {
                            // An unread conversation shows its title and updates the sender image.
                            // A read one shows the default prompt and leaves the previous image
                            // URL untouched.
                            it.unread -> {
                                conversationData.value = Conversation.Content(
                                    id = it.id,
                                    title = StringSource.fromResource(R.string.yui_home_unread_message_title),
                                    content = StringSource.fromRaw(it.title),
                                    showDefaultIcon = false,
                                    replyableStatus = replyableStatus,
                                )
                                profileImageUrlData.value = findProfileImageUrl(it)
                            }
                            else -> {
                                conversationData.value = Conversation.Content(
                                    id = it.id,
                                    title = StringSource.fromResource(R.string.yui_home_no_message_title),
                                    content = StringSource.fromResource(R.string.yui_home_no_message_content),
                                    showDefaultIcon = true,
                                    replyableStatus = replyableStatus,
                                )
                            }
                        }
                    },
                    {
                        // When content is already shown, a failure keeps its id and replyable
                        // status but switches to the default prompt. The Error state is used only
                        // when nothing or an earlier Error was shown.
                        val currentConversation = conversationData.value
                        if (currentConversation is Conversation.Content) {
                            // Keep the shown conversation but fall back to the default prompt
                            conversationData.updateValue(doPostValue = false) {
                                currentConversation.copy(
                                    title = StringSource.fromResource(R.string.yui_home_no_message_title),
                                    content = StringSource.fromResource(R.string.yui_home_no_message_content),
                                    showDefaultIcon = true
                                )
                            }
                            return@fold
                        }
                        // Retrying calls refreshMessage, which starts a new collection of the
                        // conversation fetch.
                        conversationData.value = Conversation.Error(
                            throwable = it,
                            retryBlock = { refreshMessage() }
                        )
                    }
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the launched Job so callers can join or cancel it; success posts the images and any
     * failure goes to imageError instead.
     */
    fun fetchImages(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                messageImagesRepository.fetchOlderMessageImages(1, 7).await()
            }.onSuccess {
                images.postValue(it)
            }.onFailure {
                imageError.postValue(it)
            }
        }
    }

    /**
     * Each call starts a new collection without cancelling earlier ones; failures are only logged
     * and leave the survey flag unchanged.
     */
    fun fetchSurveyStatus() {
        bootstrapRepository.fetchBootstrap().onEach { result ->
            result.fold({ bootstrap ->
                val isSurveyNeeded =
                    bootstrap.user.aya.yuiStudentProfile?.preparationEnquete?.isNull() ?: true
                setSurveyVisible(isSurveyNeeded)
            }, {
                Timber.e(it.localizedMessage)
            })

        }.launchIn(viewModelScope)
    }

    /**
     * Re-runs the survey check and conversation fetch; images and the active-user observer are not
     * refreshed, and a null tab skips the course reload.
     */
    fun refreshTab(selectedTab: RecommendedTabType?) {
        fetchSurveyStatus()
        refreshMessage()
        selectedTab?.let {
            loadCoursesFor(it)
        }
    }
}
