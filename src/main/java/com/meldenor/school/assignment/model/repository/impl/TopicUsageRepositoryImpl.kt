/*
 * Caches topic usages from QService in one LiveData map keyed by topic and schedule ID, so callers
 * can read a snapshot or observe a single entry. A fetch picks an endpoint from the schedule ID
 * and the active user, moves to the main thread, stamps the requested schedule ID and saves the
 * result. Each save republishes the whole map, which notifies every observer.
 */
package com.meldenor.school.assignment.model.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.meldenor.schema.TopicUsage
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.model.repository.TopicUsageRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class TopicUsageRepositoryImpl(
    private val service: QService,
    private val activeUserHolder: ActiveUserHolder,
) : TopicUsageRepository {

    /**
     * Starts as an empty map so reads have a value before any fetch; it is replaced wholesale on
     * each save, never changed in place.
     */
    private val liveUsages: MutableLiveData<Map<Key, TopicUsage>> = MutableLiveData(emptyMap())

    override fun fetchTopicUsage(topicId: String, scheduleId: String): Single<TopicUsage> {
        // A real schedule for a non-Tokkun user uses the schedule endpoint; otherwise the topic endpoint.
        val fetchUsageSingle: Single<TopicUsage> =
                if ("!DUMMY_SCHEDULE_ID" != scheduleId && !activeUserHolder.getActiveUser().isTokkunUser) {
                    service.getScheduleTopicUsageWithQuestions(scheduleId, topicId)
        } else {
            service.getTopicUsageWithQuestions(topicId)
        }

        // The switch to the main thread must come before doOnSuccess, because saving sets
        // LiveData.value, which LiveData only allows on the main thread.
        return fetchUsageSingle
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { topicUsage ->
                    // Store the result under the requested schedule ID.
                    topicUsage.scheduleId = scheduleId
                    saveTopicUsage(topicUsage)
                }
    }

    override fun saveTopicUsage(topicUsage: TopicUsage) {
        val key = Key(
            topicId = topicUsage.topicId,
            scheduleId = topicUsage.scheduleId
        )

        // Copies the map so the one already sent to observers is left unchanged; a null value
        // falls back to an empty map.
        val map = liveUsages.value
            ?.toMutableMap()
            ?: mutableMapOf()

        map[key] = topicUsage

        liveUsages.value = map
    }

    override fun clearTopicUsage(topicId: String, scheduleId: String): Completable {
        // Nothing is requested until subscription; it completes once the fetched usage has
        // replaced the cached entry.
        return Completable.fromSingle(fetchTopicUsage(topicId, scheduleId))
    }

    override fun getTopicUsage(topicId: String, scheduleId: String): TopicUsage? {
        return liveUsages.value
            ?.get(Key(topicId, scheduleId))
    }

    override fun observeTopicUsage(topicId: String, scheduleId: String): LiveData<TopicUsage?> {
        // Emits null until the key is stored, and emits again after every save, even of other
        // keys.
        return liveUsages
            .map { usages -> usages[Key(topicId, scheduleId)] }
    }

    /**
     * Data class equality lets a freshly built Key find stored entries.
     */
    internal data class Key(val topicId: String, val scheduleId: String)

}
