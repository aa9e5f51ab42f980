/*
 * Topic usage keyed by a topic id and a schedule id. Every method that takes ids takes topicId
 * before scheduleId, and saveTopicUsage takes a whole TopicUsage.
 */
package com.meldenor.school.assignment.model.repository

import androidx.lifecycle.LiveData
import com.meldenor.schema.TopicUsage
import io.reactivex.Completable
import io.reactivex.Single

interface TopicUsageRepository {
    /**
     * Reports only completion or failure, with no value.
     */
    fun clearTopicUsage(topicId: String, scheduleId: String): Completable
    fun getTopicUsage(topicId: String, scheduleId: String): TopicUsage?
    fun observeTopicUsage(topicId: String, scheduleId: String): LiveData<TopicUsage?>
    fun fetchTopicUsage(topicId: String, scheduleId: String): Single<TopicUsage>
    fun saveTopicUsage(topicUsage: TopicUsage)
}
