/*
 * Builds the screen state for an adaptive learning view by combining six flows into one ViewState,
 * and sends one-shot navigation events. Subject data reaches the state only through the collector
 * started by observeKobetunData, which turns stored entities into KobetunSubject models.
 * fetchKobetunSubjects only triggers a repository fetch and tracks refresh and error flags. The
 * introduction dialog flag comes from DisplayFlagRepository, and closing the dialog writes it
 * back. observeKobetunData must be called for any list to appear, and each call starts another
 * collector.
 */
package com.meldenor.school.assignment.tob.features.adaptive

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.display.DisplayFlagRepository
import com.meldenor.school.assignment.core.data.repository.kobetunsubject.KobetunSubjectRepository
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository
import com.meldenor.school.assignment.core.model.KobetunSubjectEntity
import com.meldenor.school.assignment.core.model.display.DisplayFlag
import com.meldenor.school.assignment.core.model.display.DisplayFlagUpdateParameter
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.web.WebUrlType
import com.meldenor.school.assignment.core.ui.util.Event
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdaptiveLearningContainerViewModel(
    private val kobetunSubjectRepository: KobetunSubjectRepository,
    private val displayFlagRepository: DisplayFlagRepository,
    private val webUrlRepository: WebUrlRepository,
) : ViewModel() {

    /**
     * Every state carries isRefreshing and the dialog flag, so the UI can show both whether or not
     * data has loaded.
     */
    interface ViewState {
        val isRefreshing: Boolean
        val shouldShowIntroductionDialog: Boolean

        data class Idle(
            override val isRefreshing: Boolean,
            override val shouldShowIntroductionDialog: Boolean,
        ) : ViewState

        data class Error(
            override val isRefreshing: Boolean,
            override val shouldShowIntroductionDialog: Boolean,
        ) : ViewState

        /**
         * Keeps error next to the list, so a failed refresh shows an error without dropping
         * subjects already loaded.
         */
        data class Contents(
            val isShownContent: Boolean,
            val kobetunSubjectList: List<KobetunSubject>,
            val error: Throwable?,
            override val isRefreshing: Boolean,
            override val shouldShowIntroductionDialog: Boolean,
        ) : ViewState
    }

    interface ViewEvent {
        data class OpenUri(val uri: Uri) : ViewEvent
    }

    /**
     * Shared by fetch, observe and clearSubjectsError; null means there is no error to show.
     */
    private val subjectsErrorFlow = MutableStateFlow<Throwable?>(null)
    /**
     * Once set, this hides the introduction dialog for the life of the ViewModel, because no
     * method here resets it.
     */
    private val dialogErrorFlow = MutableStateFlow<Throwable?>(null)
    /**
     * Null means no list has arrived yet, which is distinct from an empty list and decides between
     * Idle/Error and Contents.
     */
    private val subjectsFlow = MutableStateFlow<List<KobetunSubject>?>(null)
    private val refreshingFlow = MutableStateFlow(false)
    private val contentShownFlow = MutableStateFlow(false)
    /**
     * A StateFlow holds its latest value, so a new collector receives the last event again.
     */
    private val viewEventFlow = MutableStateFlow<Event<ViewEvent>?>(null)
    val viewEvents = viewEventFlow.asStateFlow()

    /**
     * With six flows, combine hands over the values as an array, so each cast relies on the index
     * matching the order of the flows listed; reordering the arguments breaks the casts.
     */
    @Suppress("UNCHECKED_CAST")
    val viewState: StateFlow<ViewState> = combine(
        subjectsFlow,
        subjectsErrorFlow,
        refreshingFlow,
        contentShownFlow,
        displayFlagRepository.getShouldShowFlow(DisplayFlag.ADAPTIVE_LEARNING_INTRODUCTION_DIALOG),
        dialogErrorFlow,
    ) { values ->
        val subjectList = values[0] as List<KobetunSubject>?
        val subjectsError = values[1] as Throwable?
        val isRefreshing = values[2] as Boolean
        val isShownContent = values[3] as Boolean
        val shouldShow = values[4] as Boolean
        val dialogError = values[5] as Throwable?
        val shouldShowIntroductionDialog = shouldShow && (dialogError == null)
        // A null list with no error gives Idle, a null list with an error gives Error, and any
        // non-null list gives Contents even when an error is present.
        when {
            subjectList == null -> {
                when {
                    subjectsError == null ->
                        ViewState.Idle(
                            isRefreshing = isRefreshing,
                            shouldShowIntroductionDialog = shouldShowIntroductionDialog,
                        )
                    else ->
                        ViewState.Error(
                            isRefreshing = isRefreshing,
                            shouldShowIntroductionDialog = shouldShowIntroductionDialog,
                        )
                }
            }
            else ->
                ViewState.Contents(
                    isRefreshing = isRefreshing,
                    isShownContent = isShownContent,
                    kobetunSubjectList = subjectList,
                    error = subjectsError,
                    shouldShowIntroductionDialog = shouldShowIntroductionDialog,
                )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
        initialValue = ViewState.Idle(
            isRefreshing = false,
            shouldShowIntroductionDialog = false,
        )
    )

    /**
     * A plain fetch leaves an earlier error and the refreshing flag untouched until it finishes,
     * while a refresh clears the error first and marks itself as refreshing.
     */
    fun fetchKobetunSubjects(isForRefresh: Boolean = false) {
        viewModelScope.launch {
            try {
                if (isForRefresh) {
                    subjectsErrorFlow.update { null }
                    refreshingFlow.update { true }
                }
                // The return value is not used here, because data arrives through
                // observeKobetunData.
                kobetunSubjectRepository.fetchKobetunSubjects()
            } catch (e: Throwable) {
                // Rethrowing cancellation lets coroutine cancellation propagate, so it is not
                // shown as a subject error.
                if (e is CancellationException) throw e
                subjectsErrorFlow.update { e }
            }
            // Reached after both success and a caught failure, so the spinner stops either way.
            refreshingFlow.update { false }
        }
    }

    /**
     * Because catch comes before onEach, it only catches upstream failures. After such a failure
     * the flow ends and no further lists arrive.
     */
    fun observeKobetunData() {
        kobetunSubjectRepository.observeKobetunSubjects()
            .catch { subjectsErrorFlow.update { it } }
            .onEach { subjectEntities ->
                subjectsFlow.update {
                    subjectEntities.map {
                        KobetunSubject(
                            name = it.name,
                            kobetunRecommendedTopics = it.kobetunRecommendedTopics.map { kobetunRecommendedTopic ->
                                KobetunRecommendedTopic(
                                    courseName = kobetunRecommendedTopic.course.name,
                                    topic = Topic(
                                        id = kobetunRecommendedTopic.topic.guid,
                                        name = kobetunRecommendedTopic.topic.name,
                                    ),
                                    topicUsage = when (kobetunRecommendedTopic.topicUsage.status) {
                                        // Any status not listed here falls back to NOT_STARTED
                                        // through the else branch.
                                        KobetunSubjectEntity.KobetunRecommendedTopic.TopicUsageStatus.NOT_STARTED -> TopicUsageStatus.NOT_STARTED
                                        KobetunSubjectEntity.KobetunRecommendedTopic.TopicUsageStatus.IN_PROGRESS -> TopicUsageStatus.IN_PROGRESS
                                        KobetunSubjectEntity.KobetunRecommendedTopic.TopicUsageStatus.TRY_IT_AGAIN -> TopicUsageStatus.TRY_IT_AGAIN
                                        KobetunSubjectEntity.KobetunRecommendedTopic.TopicUsageStatus.MASTERED -> TopicUsageStatus.MASTERED
                                        else -> TopicUsageStatus.NOT_STARTED
                                    }
                                )
                            }
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The flag is only read by the Contents state, and nothing here sets it back to false.
     */
    fun showContent() {
        contentShownFlow.update { true }
    }

    /**
     * Each click looks up the URL and wraps it in a new Event.
     */
    fun onClickNavigateUri() {
        viewModelScope.launch {
            val uri = webUrlRepository.getUrl(WebUrlType.AdaptiveLearningDetail)
            viewEventFlow.update { Event(ViewEvent.OpenUri(uri)) }
        }
    }

    fun onCloseAdaptiveLearningIntroductionDialog() {
        viewModelScope.launch {
            val result = displayFlagRepository.update(
                parameter = DisplayFlagUpdateParameter.AdaptiveLearningIntroductionDialog(isShown = true)
            )

            // Only failure is recorded here, and the stored throwable then hides the dialog
            // through the shouldShowIntroductionDialog rule.
            if (result is RequestResult.Error) dialogErrorFlow.update { result.throwable }
        }
    }

    /**
     * When no list has loaded yet, clearing the error turns an Error state back into Idle.
     */
    fun clearSubjectsError() {
        subjectsErrorFlow.update { null }
    }
}
