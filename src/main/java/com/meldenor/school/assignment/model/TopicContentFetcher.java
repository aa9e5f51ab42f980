/*
 * Downloads what one topic of one schedule needs, its content, its usage and its media, as tasks
 * joined in a TaskManager whose overall success or failure is reported through the Fetcher
 * callback. Nothing starts until reset, which registers the usage and topic requests; when the
 * topic arrives and its media is supported, the media fetch is added as a further task. Progress
 * jumps to 0.25 once the topic is fetched and the media session drives the rest. The supported
 * flag and media-downloaded state are also written onto the Topic held by topicRepository.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.schema.Topic;
import com.meldenor.school.assignment.lib.FinishTaskCallback;
import com.meldenor.school.assignment.lib.TaskManager;
import com.meldenor.school.assignment.model.repository.TopicRepository;
import com.meldenor.school.assignment.model.repository.UsageRepository;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Response;

import timber.log.Timber;

/**
 * 1. Fetch Media Data and update total progress
 * Total Progress = 25% content fetching
 * Total Progress = 75% media downloading
 * 2. Fetch Topic content
 * 3. Fetch Usage data
 */
public class TopicContentFetcher extends Fetcher {

    private final MediaManager mediaManager;
    private final TopicRepository topicRepository;
    private final UsageRepository usageRepository;

    private final String scheduleId;
    private final String topicId;

    private float progress = 0f;
    private boolean supported;
    private final TaskManager taskManager;

    /**
     * Set only once fetchMedia runs, so cancel skips it when no media fetch started.
     */
    private Fetcher mediaFetcher = null;

    public TopicContentFetcher(TopicRepository topicRepository, UsageRepository usageRepository,
                               MediaManager mediaManager, String scheduleId, String topicId, Callback callback) {
        super(callback);
        this.topicRepository = topicRepository;
        this.usageRepository = usageRepository;
        this.mediaManager = mediaManager;

        this.scheduleId = scheduleId;
        this.topicId = topicId;
        // The manager's overall outcome becomes this fetcher's, reported with the fetcher itself
        // as the task.
        this.taskManager = new TaskManager<>(new TaskManager.Callback() {
            @Override
            public void onSuccess(TaskManager task) {
                notifySuccess(TopicContentFetcher.this);
            }

            @Override
            public void onFailure(TaskManager task) {
                notifyError(TopicContentFetcher.this);
            }
        });
    }

    private void fetchMedia(Topic topic, Set<String> urls) {
        int mediaCount = urls.size();
        final Callback subCallback = new Callback<MediaManager.Session>() {
            @Override
            public void onError(MediaManager.Session session) {
                Timber.e("MediaManager: %s"
                        , session.getFailedUrls().size());
                // A failure in math media marks the topic unsupported but still finishes the task
                // as a success; any other failure finishes it as failed.
                if (session.hasMathFailures()) {
                    supported = false;
                    updateSupported(supported);
                    taskManager.onTaskFinished(this, true);
                } else {
                    taskManager.onTaskFinished(this, false);
                }
            }

            @Override
            public void onProgress(MediaManager.Session session, float percent) {
                if (!cancelRequested.get()) {
                    // reserve 25% for API fetching
                    // reserve 25..100 for media downloading
                    progress = 0.25f + ((percent * 0.75f) / mediaCount);
                    notifyProgress(TopicContentFetcher.this, progress);
                }
            }

            @Override
            public void onSuccess(MediaManager.Session session) {
                // The topic is marked media-downloaded, unless the manager has already finished
                // (a cancelled session reports success too).
                if (!taskManager.isDone()) {
                    markMediaDownloaded();
                }
                taskManager.onTaskFinished(this, true);
            }

        };
        // Registered before startFetch, so the task exists before any session callback can finish
        // it.
        taskManager.addTask(subCallback);
        // The session key uses the same "scheduleId:topicId" format, built from the fetched
        // topic's id.
        mediaFetcher = mediaManager.startFetch(urls
                , TopicDownloadHelper.buildKey(scheduleId, topic.getId()), subCallback);
    }

    private void markMediaDownloaded() {
        Topic topic = topicRepository.getTopic(scheduleId, topicId);
        if (topic != null) {
            topic.setMediaDownloaded(true);
        }
    }

    private void updateSupported(boolean supported) {
        Topic topic = topicRepository.getTopic(scheduleId, topicId);
        if (topic != null) {
            topic.setSupported(supported);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The base is cancelled first, then the task manager; the media fetch is cancelled only if
        // the manager accepted the cancel and a media fetch exists.
        super.tryCancel(false);
        boolean result = this.taskManager.cancel(mayInterruptIfRunning);
        if (result && mediaFetcher != null) {
            mediaFetcher.cancel(mayInterruptIfRunning);
        }
        return result;
    }

    @Override
    public void reset() {
        super.reset();
        taskManager.reset();
        // Usages are bulk-loaded only when none is cached for this topic; fetchUsage below runs
        // either way.
        if (usageRepository.getUsage(scheduleId, topicId) == null) {
            FinishTaskCallback cb = new FinishTaskCallback<>(taskManager);
            taskManager.addTask(cb);
            usageRepository.loadUsages(scheduleId, Collections.singleton(topicId), cb);
        }
        {
            FinishTaskCallback cb = new FinishTaskCallback<>(taskManager);
            FinishTaskCallback<Topic> topicCallback = new FinishTaskCallback<Topic>(taskManager) {
                @Override
                public void onSuccess(Topic topic, Response nativeResponse) {
                    Set<String> urls = new HashSet<>();
                    // collectAllMedia fills urls and reports whether the content is supported.
                    supported = Contents.collectAllMedia(topic, urls);
                    topic.setSupported(supported);
                    progress = 0.25f;
                    notifyProgress(TopicContentFetcher.this, progress);
                    if (!TopicContentFetcher.this.isCancelled()) {
                        if (supported) {
                            // fetchMedia adds its task before this topic task is finished, so the
                            // media task is registered while the topic task is still pending.
                            fetchMedia(topic, urls);
                        }
                        taskManager.onTaskFinished(this, true);
                    } else {
                        taskManager.onTaskFinished(this, false);
                    }
                }
            };
            taskManager.addTask(cb);
            taskManager.addTask(topicCallback);
            usageRepository.fetchUsage(scheduleId, topicId, cb);
            topicRepository.fetchTopic(scheduleId, topicId, topicCallback);
        }
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getTopicId() {
        return topicId;
    }
}
