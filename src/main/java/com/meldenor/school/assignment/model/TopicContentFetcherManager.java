/*
 * Creates and tracks one TopicContentFetcher per schedule and topic, keyed by
 * "scheduleId:topicId", and relays their events to a single callback. Fetchers leave the map when
 * they succeed or fail; cancelAll cancels whatever is still there.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.model.repository.TopicRepository;
import com.meldenor.school.assignment.model.repository.UsageRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class do each topic content fetching
 */
public class TopicContentFetcherManager {
    /**
     * Default receiver, so fetcherCallback can relay events before setCallback is called.
     */
    private static final Fetcher.Callback NO_OP_CALLBACK = new Fetcher.Callback<TopicContentFetcher>() {
        @Override
        public void onSuccess(TopicContentFetcher task) {
        }

        @Override
        public void onProgress(TopicContentFetcher task, float progress) {
        }

        @Override
        public void onError(TopicContentFetcher task) {
        }
    };

    private final TopicRepository topicRepository;
    private final UsageRepository usageRepository;
    private final MediaManager mediaManager;
    private final Map<String, TopicContentFetcher> fetchers = new HashMap<>();
    private Fetcher.Callback callback = NO_OP_CALLBACK;
    private final Fetcher.Callback<TopicContentFetcher> fetcherCallback = new Fetcher.Callback<TopicContentFetcher>() {
        @Override
        public void onSuccess(TopicContentFetcher task) {
            removeFetcher(task);
            callback.onSuccess(task);
        }

        @Override
        public void onProgress(TopicContentFetcher task, float progress) {
            callback.onProgress(task, progress);
        }

        @Override
        public void onError(TopicContentFetcher task) {
            removeFetcher(task);
            callback.onError(task);
        }
    };

    public TopicContentFetcherManager(TopicRepository topicRepository, UsageRepository usageRepository, MediaManager mediaManager) {
        this.topicRepository = topicRepository;
        this.usageRepository = usageRepository;
        this.mediaManager = mediaManager;
    }

    /**
     * Schedule "s1" and topic "t2" give "s1:t2"; TopicDownloadHelper builds its keys the same way.
     */
    static String buildKey(String scheduleId, String topicId) {
        return scheduleId + ":" + topicId;
    }

    private void removeFetcher(TopicContentFetcher task) {
        // Removes the entry only while it still maps to this task, not a newer fetcher's.
        fetchers.remove(buildKey(task.getScheduleId(), task.getTopicId()), task);
    }

    public void setCallback(Fetcher.Callback callback) {
        this.callback = callback;
    }

    public void cancelAll() {
        // Iterates a copy, so a fetcher that reports back during cancel and is removed does not
        // change the collection being looped over.
        for (TopicContentFetcher task : new ArrayList<>(fetchers.values())) {
            task.cancel(true);
        }
    }

    public TopicContentFetcher createFetcher(String scheduleId, String topicId) {
        TopicContentFetcher task = new TopicContentFetcher(topicRepository, usageRepository, mediaManager
                , scheduleId, topicId, fetcherCallback);
        // A fetcher created for a key already present replaces the old entry; the old fetcher is
        // not cancelled here.
        fetchers.put(buildKey(scheduleId, topicId), task);
        return task;
    }
}
