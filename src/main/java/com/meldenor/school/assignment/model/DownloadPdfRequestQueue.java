/*
 * Keeps process-wide lists of pending and active study-guide PDF requests, and starts a download
 * by launching DownloadStudyGuidePdfService as a foreground service. cancelTopic removes the
 * active request for a topic, then hands the first pending request that is not active to the start
 * check, which launches it only when nothing is still running.
 */
package com.meldenor.school.assignment.model;

import android.content.Context;

import com.meldenor.media.PdfRequest;
import com.meldenor.school.assignment.services.DownloadStudyGuidePdfService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Singleton queue of Study Guide PDF downloads; at most one download is started at a time.
 */
public class DownloadPdfRequestQueue {

    private static final DownloadPdfRequestQueue INSTANCE = new DownloadPdfRequestQueue();

    /**
     * Copy-on-write lists let the streams in cancelTopic iterate while requests are added or
     * removed, without a ConcurrentModificationException.
     */
    private final List<PdfRequest> pendingRequests = new CopyOnWriteArrayList<>();
    private final List<PdfRequest> activeRequests = new CopyOnWriteArrayList<>();

    private DownloadPdfRequestQueue() { }

    /**
     * Synchronized so that only one thread at a time can check for an active download and start a new one.
     */
    private synchronized void startDownloadIfIdle(Context context, PdfRequest request) {
        // With no active request, the request moves from pending to active before the service is
        // started.
        if (activeRequests.size() < 1) {
            activeRequests.add(request);
            pendingRequests.remove(request);
            // startForegroundService requires Android 8.0 or later, and the started service has to
            // call startForeground soon after.
            context.startForegroundService(DownloadStudyGuidePdfService.createIntent(context, request));
        }
    }

    public static DownloadPdfRequestQueue getInstance() {
        return DownloadPdfRequestQueue.INSTANCE;
    }

    private static boolean matchesTopic(String topicId, PdfRequest request) {
        return request.getTopicId().equals(topicId);
    }

    private boolean isNotActive(PdfRequest request) {
        return !activeRequests.contains(request);
    }

    private void startRequest(Context context, PdfRequest r) {
        startDownloadIfIdle(context, r);
    }

    public synchronized void cancelTopic(Context context, String topicId) {
        activeRequests
                .stream()
                .filter(r -> matchesTopic(topicId, r))
                .findFirst()
                .ifPresent(r -> activeRequests.remove(r));

        // Both methods lock the same instance and the lock is reentrant, so the nested start call
        // does not block. It still does nothing while another request is active.
        pendingRequests
                .stream()
                .filter(r -> isNotActive(r))
                .findFirst()
                .ifPresent(r -> startRequest(context, r));
    }
}
