/*
 * Loads chapter usage records from the repository on the IO dispatcher, wraps each as a
 * CourseHistoryAdapter.CourseHistoryData row and posts the list to historyItems, which observers
 * read through getHistoryItems. Construction starts a load of the usage summary, while
 * fetchCourseHistory loads the full usage history. Both run in scope, so any exception they throw
 * lands in errors rather than crashing.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.ChapterUsageHistory
import com.meldenor.school.assignment.model.repository.ChapterUsageHistoryRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

class CourseHistoryViewModel(private val repository: ChapterUsageHistoryRepository) : ViewModel() {
    private val historyItems = MutableLiveData<List<CourseHistoryAdapter.CourseHistoryData>>()
    private val errors = MutableLiveData<Throwable>()

    /**
     * Adding the handler to viewModelScope keeps the scope's cancellation when the view model is
     * cleared, while routing uncaught coroutine failures into errors.
     */
    private val scope = viewModelScope + CoroutineExceptionHandler { _, exception ->
        errors.value = exception
    }

    init {
        scope.launch {
            val fetchedHistory = withContext(Dispatchers.IO) {
                repository.fetchChapterUsageSummary()
            }

            // An empty summary leaves historyItems untouched, unlike fetchCourseHistory, which
            // publishes even an empty list.
            if (fetchedHistory.isNotEmpty()) {
                publishHistory(fetchedHistory)
            }
        }
    }

    private fun List<ChapterUsageHistory>.toHistoryData(): List<CourseHistoryAdapter.CourseHistoryData> {
        return map { usageHistory -> CourseHistoryAdapter.CourseHistoryData(usageHistory) }
    }

    private fun publishHistory(data: List<ChapterUsageHistory>) {
        historyItems.value = data.toHistoryData()
    }

    fun fetchCourseHistory() {
        scope.launch {
            val fetchedHistory = withContext(Dispatchers.IO) {
                repository.fetchChapterUsageHistory()
            }

            publishHistory(fetchedHistory)
        }
    }

    val getHistoryItems: LiveData<List<CourseHistoryAdapter.CourseHistoryData>>
        get() = historyItems

    val getErrorsView: MutableLiveData<Throwable>
        get() = errors
}
