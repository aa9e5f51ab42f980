/*
 * Fetches topic usage and per-schedule usage from two repositories and exposes them, with any
 * failure, as LiveData. Each request launches an IO coroutine in the view model's scope, awaits
 * the repository call and posts either the result or the thrown error. The two requests are
 * independent.
 */
package com.meldenor.school.assignment.ui.study.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.meldenor.schema.TopicUsage
import com.meldenor.schema.Usage
import com.meldenor.school.assignment.model.repository.TopicUsageRepository
import com.meldenor.school.assignment.model.repository.UsageRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class ResultViewModel(
        private val topicUsageRepository: TopicUsageRepository,
        private val usageRepository: UsageRepository
) : ViewModel() {
    private val topicUsageData = MediatorLiveData<TopicUsage>()
    private val usageData = MediatorLiveData<Usage>()
    private val errorData = MutableLiveData<Throwable>()

    /**
     * Consecutive equal values are dropped, so observers are notified only on change.
     */
    val topicUsage: LiveData<TopicUsage>
        get() = topicUsageData.distinctUntilChanged()

    val usage: LiveData<Usage>
        get() = usageData.distinctUntilChanged()

    val error: LiveData<Throwable>
        get() = errorData

    /**
     * Values at or above 100 count as complete: 100 and 120 give true, 99 gives false.
     */
    fun isComplete(percentage: Int): Boolean {
        return percentage >= 100
    }

    /**
     * The returned Job lets callers cancel or join the request; the view model's scope cancels it
     * when cleared.
     */
    fun requestTopicUsageData(topicId: String, scheduleId: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is required because this runs off the main thread.
                topicUsageData.postValue(topicUsageRepository.fetchTopicUsage(topicId, scheduleId).await())
            } catch (e: Throwable) {
                errorData.postValue(e)
            }
        }
    }

    fun requestUsageData(topicId: String, scheduleId: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                // Usages are fetched per schedule for the given topic ids; only the first one is published
                usageData.postValue(usageRepository.fetchUsages(scheduleId, listOf(topicId)).await()[0])
            } catch (e: Throwable) {
                // An empty usage list makes the [0] index throw, and that exception is posted here
                // too.
                errorData.postValue(e)
            }
        }
    }
}
