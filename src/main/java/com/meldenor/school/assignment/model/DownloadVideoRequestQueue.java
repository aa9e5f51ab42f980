/*
 * Keeps pending video download requests in one process-wide list and starts a foreground download
 * service for each request enqueued. The list is a CopyOnWriteArrayList, so the loop in
 * containsChapter walks a snapshot while other threads add or remove.
 */
package com.meldenor.school.assignment.model;

import android.content.Context;
import android.text.TextUtils;

import com.meldenor.schema.VideoDownloadRequest;
import com.meldenor.school.assignment.services.DownloadVideoService;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

class DownloadVideoRequestQueue {

    private static final DownloadVideoRequestQueue INSTANCE = new DownloadVideoRequestQueue();

    private final List<VideoDownloadRequest> requests = new CopyOnWriteArrayList<>();

    private DownloadVideoRequestQueue() {}

    public static DownloadVideoRequestQueue getInstance() {
        return INSTANCE;
    }

    /**
     * The service is started in foreground mode, so it has to call startForeground soon after it
     * starts.
     */
    private synchronized void startDownloadService(Context context, VideoDownloadRequest request) {
        context.startForegroundService(DownloadVideoService.createIntent(context, request));
    }

    private synchronized List<VideoDownloadRequest> getRequests() {
        return requests;
    }

    public boolean containsChapter(String chapterId) {
        synchronized (this) {
            for (VideoDownloadRequest request : getRequests()) {
                // TextUtils.equals counts two nulls as equal, so a null chapterId matches a
                // request whose chapterId is null.
                if (TextUtils.equals(request.chapterId, chapterId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasPendingRequests() {
        return requests.size() >= 1;
    }

    /**
     * Removes only the first request with this video id; each request's videoId is dereferenced,
     * so a null one throws.
     */
    public synchronized void removeRequest(String videoId) {
        Optional<VideoDownloadRequest> request = requests.stream()
                .filter(r -> r.videoId.equals(videoId))
                .findFirst();
        if (request.isPresent()) {
            requests.remove(request.get());
        }
    }

    /**
     * Both steps run on every call, even when an equal request is already in the list.
     */
    void enqueue(Context context, VideoDownloadRequest request) {
        requests.add(request);
        startDownloadService(context, request);
    }

}
