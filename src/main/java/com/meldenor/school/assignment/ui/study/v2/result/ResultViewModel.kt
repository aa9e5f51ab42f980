/*
 * Loads topic usage and class usage for one topic and schedule on the IO dispatcher. Each result
 * is published through LiveData that suppresses repeated equal values. Both loads report any
 * failure to one shared error LiveData, and isMastered holds the pass rule that the fragment
 * applies to scores.
 */
package com.meldenor.school.assignment.ui.study.v2.result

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

    private val topicUsageLiveData: MediatorLiveData<TopicUsage> = MediatorLiveData()

    /**
     * Each read builds a new distinct-filtered LiveData over the same source.
     */
    val topicUsage: LiveData<TopicUsage>
        get() = topicUsageLiveData.distinctUntilChanged()

    private val usageLiveData: MediatorLiveData<Usage> = MediatorLiveData()

    val usage: LiveData<Usage>
        get() = usageLiveData.distinctUntilChanged()

    private val errorLiveData = MutableLiveData<Throwable>()

    val error: LiveData<Throwable>
        get() = errorLiveData

    fun requestTopicUsage(topicId: String, scheduleId: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is needed because this runs off the main thread.
                topicUsageLiveData.postValue(topicUsageRepository.getTopicUsage(topicId, scheduleId).await())
            } catch (th: Throwable) {
                errorLiveData.postValue(th)
            }
        }
    }

    fun requestUsage(topicId: String, scheduleId: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = usageRepository.getUsages(scheduleId, listOf(topicId)).await()
                // An empty list throws here, and the exception is reported through the error
                // LiveData.
                usageLiveData.postValue(list[0])  //only pick first
            } catch (th : Throwable) {
                errorLiveData.postValue(th)
            }
        }
    }

    /**
     * Only 100 or more counts as mastered, so 99 does not.
     */
    fun isMastered(correctPercentage: Int): Boolean {
        return correctPercentage >= 100
    }
}
