/*
 * Keeps a TopicDownloadState per schedule topic and turns fetcher events into state changes for
 * one listener. startDownload marks a state as downloading and starts a new fetcher; the callback
 * registered on the fetcher manager then updates the state kept under the same key. States enter
 * the map only through putState or updateState, so events for a download whose state was never
 * kept are dropped.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.model.repository.TopicRepository;

import java.util.HashMap;
import java.util.Map;

public class TopicDownloadHelper {

    private final TopicRepository topicRepository;
    private final Logger logger;
    private final Map<String, TopicDownloadState> states = new HashMap<>();

    private Callback listener;

    private final TopicContentFetcherManager fetcherManager;
    private final MediaManager mediaManager;
    private final VideoManager videoManager;

    public TopicDownloadHelper(TopicRepository topicRepository
            , MediaManager mediaManager, VideoManager videoManager
            , TopicContentFetcherManager fetcherManager) {
        this.topicRepository = topicRepository;
        this.mediaManager = mediaManager;
        this.videoManager = videoManager;
        this.fetcherManager = fetcherManager;
        this.logger = Logger.getInstance();
        // Replaces any callback the manager had, making this helper the receiver of all fetcher
        // events.
        fetcherManager.setCallback(new Fetcher.Callback<TopicContentFetcher>() {
            @Override
            public void onSuccess(TopicContentFetcher task) {
                updateFetchedState(task, DownloadState.DOWNLOADED, 100);
            }

            @Override
            public void onProgress(TopicContentFetcher task, float progress) {
                // Fraction to whole percent, truncated: 0.625 becomes 62.
                updateFetchedState(task, DownloadState.DOWNLOADING, (int) (progress * 100));
            }

            @Override
            public void onError(TopicContentFetcher task) {
                // A failed download returns to ON_DEMAND at 100, the same values createState
                // starts with.
                updateFetchedState(task, DownloadState.ON_DEMAND, 100);
            }
        });
    }

    /**
     * Moves the state kept under the fetcher's key (see updateState) and notifies. A key with no
     * kept state is skipped.
     */
    private void updateFetchedState(TopicContentFetcher task, DownloadState downloadState, int percent) {
        TopicDownloadState state = getState(task.getScheduleId(), task.getTopicId());
        if (state == null) {
            return;
        }
        state.downloadState = downloadState;
        state.percent = percent;
        notifyListener(state);
    }

    public static TopicDownloadState createState(String scheduleId, String topicId) {
        TopicDownloadState state = new TopicDownloadState();
        state.scheduleId = scheduleId;
        state.topicId = topicId;
        state.downloadState = DownloadState.ON_DEMAND;
        state.percent = 100;
        return state;
    }

    /**
     * Same format as TopicContentFetcherManager.buildKey; this one names the media session.
     */
    public static String buildKey(String scheduleId, String topicId) {
        return scheduleId + ":" + topicId;
    }

    private void notifyListener(TopicDownloadState state) {
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    public void startDownload(TopicDownloadState state) {
        String scheduleId = state.getScheduleId();
        String topicId = state.getTopicId();
        state.downloadState = DownloadState.DOWNLOADING;
        state.percent = 0;
        // reset starts the requests; listeners hear of the new state after the fetcher exists.
        this.fetcherManager.createFetcher(scheduleId, topicId).reset();
        notifyListener(state);
    }

    public TopicDownloadState getState(String scheduleId, String topicId) {
        String key = TopicContentFetcherManager.buildKey(scheduleId, topicId);
        // Null when no state is kept for the pair.
        return states.get(key);
    }

    public void putState(String scheduleId, String topicId, TopicDownloadState state) {
        String key = TopicContentFetcherManager.buildKey(scheduleId, topicId);
        states.put(key, state);
    }

    /**
     * Keeps a bound item's state under its key, so that later downloads change that same object.
     * A null state (an item without a topic) is ignored.
     */
    public void updateState(TopicDownloadState state) {
        if (state == null) {
            return;
        }
        putState(state.getScheduleId(), state.getTopicId(), state);
    }

    public void clear() {
        states.clear();
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public interface Callback {
        void onStateChanged(TopicDownloadState state);
    }
}
