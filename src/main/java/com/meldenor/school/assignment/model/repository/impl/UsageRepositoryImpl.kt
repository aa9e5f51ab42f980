/*
 * Keeps topic usage records for a schedule in step between the remote QService API and the local
 * TopicDao cache. Reads come from the DAO as one-off lists or as LiveData, mapped to schema
 * objects. Remote fetches go to one of two endpoints, chosen per call by useScheduleEndpoint, and
 * each result is tagged with the requested schedule id. refreshUsages and loadUsages merge each
 * remote record with any cached record for the same topic and schedule, then write it through
 * saveUsage.
 */
package com.meldenor.school.assignment.model.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.meldenor.schema.TopicUsage
import com.meldenor.schema.Usage
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.data.toUsageEntity
import com.meldenor.school.assignment.data.toUsageSchema
import com.meldenor.school.assignment.db.dao.TopicDao
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.AbstractCallback
import com.meldenor.school.assignment.model.ResponseCallback
import com.meldenor.school.assignment.model.repository.UsageRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

import timber.log.Timber

/**
 * Every DAO read goes through the private find helpers, so a DAO exception becomes an empty result
 * instead of reaching callers.
 */
class UsageRepositoryImpl constructor(
    private val qService: QService,
    private val topicDao: TopicDao,
    private val activeUserHolder: ActiveUserHolder,
) : UsageRepository {

    private fun findUsagesByScheduleAndTopicIds(
        dao: TopicDao,
        scheduleId: String,
        vararg topicId: String,
    ): kotlin.collections.List<com.meldenor.school.assignment.db.model.Usage> {
        // Any Throwable from the DAO yields an empty list, so callers see the same result for a
        // failure and for no rows.
        return try {
            dao.getTopicUsages(scheduleId, *topicId)
        } catch (t: Throwable) {
            emptyList()
        }
    }

    private fun findUsagesByTopicAndScheduleId(
        dao: TopicDao,
        topicId: String,
        scheduleId: String,
    ): kotlin.collections.List<com.meldenor.school.assignment.db.model.Usage> {
        return try {
            dao.getTopicsByIdAndSchedule(topicId, scheduleId)
        } catch (t: Throwable) {
            emptyList()
        }
    }

    private fun findUsagesByScheduleAndTopicIdsLive(
        dao: TopicDao,
        scheduleId: String,
        vararg topicId: String,
    ): LiveData<kotlin.collections.List<com.meldenor.school.assignment.db.model.Usage>> {
        return try {
            dao.observeTopicUsages(scheduleId, *topicId)
        } catch (t: Throwable) {
            // On failure this returns a LiveData that already holds an empty list, so observers
            // still get one emission.
            MutableLiveData(emptyList())
        }
    }

    /**
     * The schedule endpoint is used only when scheduleId is not the literal "!DUMMY_SCHEDULE_ID"
     * and the active user is not isTokkunUser. getActiveUser is read on every call, so the choice
     * follows the current user.
     */
    private fun useScheduleEndpoint(scheduleId: String) =
            "!DUMMY_SCHEDULE_ID" != scheduleId && !activeUserHolder.getActiveUser().isTokkunUser

    override fun getUsages(
        scheduleId: String,
        topicIds: Collection<String>,
    ): List<Usage> {
        // Returns a new list of schema objects; it is empty when nothing is cached or the DAO
        // throws.
        val usages = findUsagesByScheduleAndTopicIds(topicDao, scheduleId, *topicIds.toTypedArray())
        val schemas = mutableListOf<Usage>()
        if (usages.isNotEmpty()) {
            usages.forEach { schemas.add(it.toUsageSchema()) }
        }
        return schemas
    }

    /**
     * Whatever the fetch step yields, remote or cached fallback, is merged with the cache and
     * saved in doOnSuccess on the IO thread. Cached fallback values therefore get re-merged and
     * re-saved too. The Completable finishes once saving is done.
     */
    override fun refreshUsages(
        scheduleId: String,
        topicIds: List<String>,
        parallel: Boolean,
    ): Completable {
        /**
         * Paradigm is convert tasks to Single and delegate execution management
         * to RxJava executor. Then convert singles to a completable for caller
         * to consume without care what error management strategy is deployed.
         */
        return Completable.fromSingle(
            Single.just(topicIds)
                .flatMap {
                    // In parallel mode each chunk falls back to its own cached usages on error, so
                    // one failed chunk does not fail the others.
                    if (parallel) {
                        ArrayList<Single<List<Usage>>>().also {
                            // Split the topic ids into about PARALLEL_LIMIT chunks fetched side by side
                            val len = topicIds.size
                            // Worked example: 12 ids give chunkSize (12 + 4) / 5 = 3, so 4 chunks of 3.
                            // 3 ids give max(1, 1) = 1, so 3 chunks of 1.
                            val chunkSize = maxOf(1, (len + PARALLEL_LIMIT - 1) / PARALLEL_LIMIT)
                            // Stepping by chunkSize from 0 covers every index once, and the last
                            // chunk may be shorter. For example, 7 ids give chunkSize 2 and chunks
                            // of 2, 2, 2, 1.
                            for (i in (0 until len) step (chunkSize)) {
                                val subTopics = (topicIds.subList(i, minOf(i + chunkSize, topicIds.size)))
                                it.add(
                                    fetchUsages(scheduleId, subTopics)
                                        .onErrorReturn { throwable ->
                                            // Whichever exception is fine for this step,
                                            // fallback to cached values
                                            getUsages(scheduleId, subTopics)
                                        }
                                )
                            }
                        }.let {
                            // An empty id list makes no chunks, so an empty result is returned
                            // directly instead of zipping no sources. Otherwise zip joins the
                            // chunk results in chunk order; the cast is needed because zip hands
                            // over untyped values.
                            if (it.isEmpty()) Single.just(emptyList<Usage>())
                            else Single.zip(it) { responses -> responses.flatMap { it as List<Usage> } }
                        }
                    } else {
                        // Sequential mode sends one request with all ids, and on any error falls
                        // back to the cache for all of them.
                        fetchUsages(scheduleId, topicIds)
                                .onErrorReturn { throwable -> getUsages(scheduleId, topicIds) }
                    }
                }
                .doOnSuccess { usage -> mergeAndSaveUsages(scheduleId, usage) }
                // Always run IO tasks in background thread
                .subscribeOn(Schedulers.io())
        )
    }

    override fun observeUsages(
        scheduleId: String,
        topicIds: Collection<String>,
    ): LiveData<List<Usage>> = findUsagesByScheduleAndTopicIdsLive(
        topicDao,
        scheduleId,
        *topicIds.toTypedArray()
    ).map {
        // Runs on every DAO emission, so observers see fresh schema objects whenever the cached
        // rows change.
        it.map { dbUsage -> dbUsage.toUsageSchema() }
    }

    override fun fetchUsages(
        scheduleId: String,
        topicIds: Collection<String>,
    ): Single<List<Usage>> {
        // Ids are sent as one comma-separated string, e.g. [a, b] becomes "a,b". The !! throws if
        // joinWithSeparator returns null.
        val idsJoined = Util.joinWithSeparator(topicIds, ",")
        val single = if (useScheduleEndpoint(scheduleId)) {
            qService.getScheduleTopicsUsage(scheduleId, idsJoined!!, true)
        } else {
            qService.getTopicsUsage(idsJoined!!)
        }
        // Sets scheduleId on each returned usage in place and returns the same objects, so a later
        // merge and save use the requested schedule.
        return single.map { usages -> usages.map { it.scheduleId = scheduleId; it } }
    }

    override fun fetchUsage(
        scheduleId: String,
        topicId: String,
        cb: ResponseCallback<TopicUsage>,
    ) {
        if (useScheduleEndpoint(scheduleId)) {
            qService.getScheduleTopicUsageWithQuestionsCall(scheduleId, topicId)
        } else {
            qService.getTopicUsageWithQuestionsCall(topicId)
        }.enqueue(
            object : AbstractCallback<TopicUsage>(cb, "fetch") {
                override fun onSuccess(t: TopicUsage?, response: Response<TopicUsage>) {
                    // Only a non-null body is tagged with the schedule id; nothing is cached on
                    // this path.
                    if (t != null) {
                        t.scheduleId = scheduleId
                    }
                }
            }
        )
    }

    override fun saveUsage(usage: Usage) {
        // When modifyIllegalState returns true, the usage is serialized with the default Gson and
        // logged through Crashlytics.logFatal. It is then saved anyway.
        if (usage.modifyIllegalState()) {
            val info = JsonUtil.defaultGson.toJson(usage)
            Crashlytics.logFatal("Found illegal Usage", info)
        }
        topicDao.insertTopicUsages(usage.toUsageEntity())
    }

    override fun getUsage(scheduleId: String, topicId: String): Usage? {
        // Only the first matching row is used, and any further matches are ignored.
        val usages = findUsagesByTopicAndScheduleId(topicDao, topicId, scheduleId)
        return if (usages.isNotEmpty()) {
            usages[0].toUsageSchema()
        } else null
    }

    override fun loadUsages(
        scheduleId: String,
        topicIds: Collection<String>,
        cb: ResponseCallback<List<Usage>>,
    ) {
        val client = object : AbstractCallback<List<Usage>>(cb, "fetchAndMergeUsages") {
            override fun onSuccess(response: List<Usage>?, rsp: Response<List<Usage>>) {
                // A null body leaves the cache untouched.
                if (null === response) {
                    return
                }

                response.forEach {
                    // Manually assign schedule id
                    it.scheduleId = scheduleId
                    // This is the cached usage for the same topic and schedule, or null when there
                    // is none or the DAO throws.
                    var usage = null
                        ?: findUsagesByTopicAndScheduleId(topicDao, it.topicId, scheduleId)
                            .takeIf(List<*>::isNotEmpty)
                            ?.get(0)?.toUsageSchema()
                    if (null !== usage) {
                        // A size mismatch is only logged, and the merge still goes ahead.
                        if (it.scores.size != usage.scores.size) {
                            // Remote and cached score counts differ
                            Timber.w(
                                "schedule: %s, topic: %s, scores.size: %d, questionCount: %d",
                                it.scheduleId,
                                it.topicId,
                                it.scores.size,
                                it.questionsCount
                            )
                        }
                        // The remote object takes in the cached data and its correct percent is
                        // recomputed. This remote object is the one that gets saved.
                        it.merge(usage)
                        it.updateCorrectPercent()
                    }
                    // Saved even when no cached row exists, so new topics enter the cache as they
                    // arrived.
                    saveUsage(it)
                }
            }
        }
        val idsJoined = Util.joinWithSeparator(topicIds, ",")
        // Same endpoint choice as fetchUsages, but the callback does the merging and saving
        // instead of an Rx chain.
        if (useScheduleEndpoint(scheduleId)) {
            qService.getScheduleTopicsUsageCall(scheduleId, idsJoined!!, true)
        } else {
            qService.getTopicsUsageCall(idsJoined!!)
        }.enqueue(client)
    }

    fun mergeAndSaveUsage(scheduleId: String, usage: Usage) {
        // Manually assign schedule id
        usage.scheduleId = scheduleId
        var local = findUsagesByTopicAndScheduleId(topicDao, usage.topicId, scheduleId)
            .takeIf(List<*>::isNotEmpty)
            ?.get(0)?.toUsageSchema()
        if (null !== local) {
            if (usage.scores.size != local.scores.size) {
                // Remote and cached score counts differ
                Timber.w(
                    "schedule: %s, topic: %s, scores.size: %d, questionCount: %d",
                    usage.scheduleId,
                    usage.topicId,
                    usage.scores.size,
                    usage.questionsCount
                )
            }
            usage.merge(local)
            usage.updateCorrectPercent()
        }
        saveUsage(usage)
    }

    fun mergeAndSaveUsages(
        scheduleId: String,
        usages: List<Usage>
    ) {
        // Usages are merged and saved one at a time; an exception stops the remaining ones.
        usages.forEach { mergeAndSaveUsage(scheduleId, it) }
    }

    companion object {
        /**
         * This is the target number of chunks in a parallel refresh. With fewer ids than this,
         * each id gets its own chunk.
         */
        private const val PARALLEL_LIMIT = 5
    }
}
