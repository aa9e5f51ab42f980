/*
 * Keeps topics in an in-memory map keyed by topic id and schedule id, loads them from QService,
 * and downloads their media through MediaManager. completeTopic loads a topic, falls back to a
 * cached copy on IO errors, then runs downloadMedias. downloadMedias turns MediaManager's callback
 * into a Completable and updates the topic's supported and mediaDownloaded flags. Only cacheTopic
 * writes the map; getTopic and observeTopic read it.
 */
package com.meldenor.school.assignment.model.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meldenor.schema.Topic
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.lib.ErrorUtil
import com.meldenor.school.assignment.lib.error.UnsupportedContentError
import com.meldenor.school.assignment.model.AbstractCallback
import com.meldenor.school.assignment.model.Contents
import com.meldenor.school.assignment.model.Fetcher
import com.meldenor.school.assignment.model.MediaManager
import com.meldenor.school.assignment.model.ResponseCallback
import com.meldenor.school.assignment.model.TopicDownloadHelper
import com.meldenor.school.assignment.model.repository.TopicRepository
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import retrofit2.Response

class TopicRepositoryImpl(
    private val service: QService,
    private val mediaManager: MediaManager,
    private val activeUserHolder: ActiveUserHolder,
) : TopicRepository {
    /**
     * Because the key holds both ids, the same topic id under two schedules is stored as two
     * separate entries.
     */
    private val topicCache = mutableMapOf<Key, Topic>()
    /**
     * A single LiveData is shared by every observeTopic call, so each call replaces the value that
     * all earlier observers see.
     */
    private val selectedTopic = MutableLiveData<Topic?>()

    /**
     * Download all media associated with the topic
     *
     * @param topic Topic to download media for
     *
     * @return Single that returns topic when media download is completed or immediately when
     * topic has already been downloaded
     */
    private fun downloadMedias(topic: Topic): Single<Topic> {
        return Single.just(topic)
            .flatMap { t ->
                val supportedTopic = t.supported
                // The download is skipped only when both flags are true, so a topic marked
                // unsupported is re-checked on every call.
                if (supportedTopic && t.mediaDownloaded) {
                    Single.just(t)
                } else {
                    val urlsToFetch = HashSet<String>()
                    // collectAllMedia fills urlsToFetch and returns the support flag, which
                    // overwrites the topic's previous value.
                    val supported = Contents.collectAllMedia(t, urlsToFetch)
                    t.supported = supported

                    // Caching updated Topic
                    cacheTopic(t)

                    // After the download completes, t is put into the map again under its key, so
                    // the entry is this instance with mediaDownloaded set even if the entry was
                    // overwritten meanwhile.
                    if (supported) {
                        createMediaDownload(t, urlsToFetch)
                            .doOnComplete { cacheTopic(t) }
                            .andThen(Single.just(t))
                    } else {
                        // The topic is already cached with supported set to false when this error
                        // is emitted.
                        Single.error(UnsupportedContentError())
                    }
                }
            }
    }

    /**
     * Creates a completable that downloads the given media urls for the topic
     */
    private fun createMediaDownload(topic: Topic, urlsToFetch: MutableSet<String>): Completable {
        // The create block runs for each subscription, so subscribing twice starts two separate
        // fetches.
        return Completable.create {
            startMediaDownload(urlsToFetch, topic, it)
        }
    }

    /**
     * Start media download
     *
     * @param urlsToFetch media urls to download
     * @param topic topic data used for cache keys and setter of downloaded status
     * @param source emitter through which the download result is notified
     */
    private fun startMediaDownload(
        urlsToFetch: MutableSet<String>,
        topic: Topic,
        source: CompletableEmitter,
    ) {
        mediaManager.startFetch(
            urlsToFetch,
            TopicDownloadHelper.buildKey(topic.scheduleId, topic.id),
            object : Fetcher.Callback<MediaManager.Session> {
                // Progress is ignored; the Completable only reports success or failure.
                override fun onProgress(fetcher: MediaManager.Session, finishedCount: Float) {}

                override fun onSuccess(fetcher: MediaManager.Session) {
                    topic.mediaDownloaded = true
                    source.onComplete()
                }

                override fun onError(fetcher: MediaManager.Session) {
                    // Only failed math renderings are tolerated: the topic completes without
                    // its media marked as downloaded.
                    if (fetcher.hasMathFailures()) {
                        topic.mediaDownloaded = false
                        source.onComplete()
                    } else {
                        // Any other failure leaves mediaDownloaded unchanged and fails the
                        // Completable.
                        source.onError(RuntimeException("media fetchCompletable failed"))
                    }
                }
            }
        )
    }

    /**
     * Cache topic in memory
     *
     * @param topic topic instance to cache
     */
    private fun cacheTopic(topic: Topic) {
        val key = Key(topic.id, topic.scheduleId)
        topicCache[key] = topic
    }

    /**
     * The schedule endpoint is used unless the id equals this literal placeholder or the active
     * user has isTokkunUser set.
     */
    private fun shouldUseScheduleEndpoint(scheduleId: String): Boolean =
        "!DUMMY_SCHEDULE_ID" != scheduleId && !activeUserHolder.getActiveUser().isTokkunUser

    override fun completeTopic(topicId: String, scheduleId: String): Completable {
        // On an IO error with a cached copy present, the load is retried once, and the cached
        // topic is used if the retry also fails. With no cached copy, or for any non-IO error, the
        // error is passed on.
        val completable: Single<Topic> = loadTopic(topicId, scheduleId)
            .doOnSuccess { cacheTopic(it) }
            .onErrorResumeNext {
                if (ErrorUtil.hasIoError(it)) {
                    val cachedTopic = getTopic(scheduleId, topicId)
                    if (cachedTopic != null) {
                        loadTopic(topicId, scheduleId)
                            .doOnSuccess { cacheTopic(it) }
                            .onErrorResumeNext { Single.just(cachedTopic) }
                    } else {
                        Single.error(it)
                    }
                } else {
                    Single.error(it)
                }
            }

        // Load errors and download errors (UnsupportedContentError or the RuntimeException) both
        // fail the returned Completable.
        return completable.flatMap { downloadMedias(it) }
            .let { completable ->
                Completable.fromSingle(completable)
            }
    }

    override fun observeTopic(topicId: String, scheduleId: String): LiveData<Topic?> {
        val key = Key(topicId, scheduleId)
        // Stores the cached topic, or null on a miss, into the LiveData by using setValue.
        selectedTopic.value = topicCache[key]
        return selectedTopic
    }

    /**
     * The parameter order here is scheduleId then topicId, the reverse of loadTopic.
     */
    override fun fetchTopic(scheduleId: String, topicId: String, cb: ResponseCallback<Topic?>) {
        val callback = object : AbstractCallback<Topic?>(cb, "fetchTopic") {
            override fun onSuccess(currentTopic: Topic?, response: Response<Topic?>) {
                if (currentTopic != null) {
                    // The schedule id is stamped before caching because it is part of the cache
                    // key. A null body is not cached.
                    currentTopic.scheduleId = scheduleId
                    cacheTopic(currentTopic)
                }
            }
        }

        if (shouldUseScheduleEndpoint(scheduleId)) {
            service.getScheduleTopicContentsCall(scheduleId, topicId).enqueue(callback)
        } else {
            service.getTopicContentsCall(topicId, true).enqueue(callback)
        }
    }

    /**
     * Loads topic contents from the server and sets the given schedule id on the result
     *
     * @param topicId - topic id
     * @param scheduleId - schedule id
     * @return loaded topic
     */
    override fun loadTopic(topicId: String, scheduleId: String): Single<Topic> {
        // Both branches set the caller's schedule id, so a topic fetched from the generic endpoint
        // is keyed under that schedule.
        val single = if (shouldUseScheduleEndpoint(scheduleId)) {
            service.getScheduleTopicContents(scheduleId, topicId)
                .doOnSuccess { topic ->
                    topic.scheduleId = scheduleId
                }
        } else {
            service.getTopicContents(topicId, true)
                .doOnSuccess { topic ->
                    topic.scheduleId = scheduleId
                }
        }
        return single
    }

    override fun getTopic(scheduleId: String, topicId: String): Topic? {
        // Finds nothing when the topic was cached under a different schedule id.
        val key = Key(topicId, scheduleId)
        return topicCache[key]
    }

    /**
     * As a data class, Key compares and hashes both ids, which makes it usable as a map key.
     */
    private data class Key(
        val topicId: String,
        val scheduleId: String,
    )
}
