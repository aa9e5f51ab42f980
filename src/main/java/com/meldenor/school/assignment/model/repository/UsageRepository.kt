/*
 * Usages keyed by a schedule id and topic ids, with scheduleId first in every method that takes
 * ids. The usages are offered synchronously, as LiveData, as Rx and through callbacks.
 */
package com.meldenor.school.assignment.model.repository

import androidx.lifecycle.LiveData
import com.meldenor.schema.TopicUsage
import com.meldenor.schema.Usage
import com.meldenor.school.assignment.model.ResponseCallback
import io.reactivex.Completable
import io.reactivex.Single

interface UsageRepository {
    fun getUsages(scheduleId: String, topicIds: Collection<String>): List<Usage>
    fun getUsage(scheduleId: String, topicId: String): Usage?
    fun observeUsages(scheduleId: String, topicIds: Collection<String>): LiveData<List<Usage>>
    /**
     * fetchUsages emits the usages, while refreshUsages reports only completion.
     */
    fun fetchUsages(scheduleId: String, topicIds: Collection<String>): Single<List<Usage>>
    /**
     * Only this method takes a List plus a parallel flag; the other batch methods accept any
     * Collection.
     */
    fun refreshUsages(scheduleId: String, topicIds: List<String>, parallel: Boolean): Completable
    fun loadUsages(scheduleId: String, topicIds: Collection<String>, cb: ResponseCallback<List<Usage>>)
    /**
     * The single fetch delivers a TopicUsage through the callback, while getUsage returns a Usage.
     */
    fun fetchUsage(scheduleId: String, topicId: String, cb: ResponseCallback<TopicUsage>)
    fun saveUsage(usage: Usage)
}
