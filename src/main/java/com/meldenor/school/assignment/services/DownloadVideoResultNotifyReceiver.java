/*
 * Carries video download events over LocalBroadcastManager. Static methods build intents tagged
 * with a type and a video id. An instance registered through register decodes them in onReceive
 * and forwards each one to the matching Callback method. Intents with another action, no type or
 * no video id are dropped, and error events also need a non-null Throwable. register and
 * unregister use the LocalBroadcastManager of the given context, so both must be called with the
 * same app's context.
 */
package com.meldenor.school.assignment.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Broadcast receiver for video download events
 */
public final class DownloadVideoResultNotifyReceiver extends BroadcastReceiver {

    public static final String ACTION_DOWNLOAD_VIDEO = "action_download_video";

    private static final String LOGT_TYPE = "extra_type";
    private static final String LOGT_VIDEO_ID = "extra_video_id";
    private static final String LOGT_PROGRESS = "extra_progress";
    private static final String LOGT_ERROR = "extra_error";

    private static final String LOGT_TYPE_PROGRESS_CHANGED = "type_progress_changed";
    private static final String LOGT_TYPE_ERROR = "type_error";
    private static final String LOGT_TYPE_DOWNLOAD_COMPLETED = "type_download_completed";
    private static final String LOGT_TYPE_DOWNLOAD_CANCELED = "type_download_canceled";
    /**
     * Set once at construction and invoked for every event that passes the checks in onReceive.
     */
    private final Callback callback;

    /**
     * One method per event type. LocalBroadcastManager delivers broadcasts on the main thread, so
     * these run there.
     */
    public interface Callback {
        void onProgressChanged(String videoId, int progress);
        void onError(String videoId, Throwable error);
        void onDownloadCompleted(String videoId);
        void onDownloadCanceled(String videoId);
    }

    /**
     * Pairs with onReceive's progress case, which reads the value back with a default of 0.
     */
    public static Intent progressIntent(String videoId, int progress) {
        Intent intent = new Intent(ACTION_DOWNLOAD_VIDEO);
        intent.putExtra(LOGT_TYPE, LOGT_TYPE_PROGRESS_CHANGED);
        intent.putExtra(LOGT_VIDEO_ID, videoId);
        intent.putExtra(LOGT_PROGRESS, progress);
        return intent;
    }

    /**
     * The Throwable goes in through the Serializable overload and is cast back from
     * getSerializableExtra in onReceive.
     */
    public static Intent errorIntent(String videoId, Throwable error) {
        Intent intent = new Intent(ACTION_DOWNLOAD_VIDEO);
        intent.putExtra(LOGT_TYPE, LOGT_TYPE_ERROR);
        intent.putExtra(LOGT_VIDEO_ID, videoId);
        intent.putExtra(LOGT_ERROR, error);
        return intent;
    }

    public static Intent completedIntent(String videoId) {
        Intent intent = new Intent(ACTION_DOWNLOAD_VIDEO);
        intent.putExtra(LOGT_TYPE, LOGT_TYPE_DOWNLOAD_COMPLETED);
        intent.putExtra(LOGT_VIDEO_ID, videoId);
        return intent;
    }

    public DownloadVideoResultNotifyReceiver(Callback callback) {
        this.callback = callback;
    }

    public void register(Context context) {
        // Registration uses the app-local LocalBroadcastManager. Only intents sent through it,
        // such as those from DownloadVideoService.finishDownload, reach this receiver; a
        // system-wide broadcast with the same action does not.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(ACTION_DOWNLOAD_VIDEO));
    }

    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // TextUtils.equals also copes with a null action, which then simply fails the check.
        if (!TextUtils.equals(intent.getAction(), ACTION_DOWNLOAD_VIDEO)) {
            return;
        }

        String type = intent.getStringExtra(LOGT_TYPE);
        // A switch on a null String throws NullPointerException, so a missing type has to be
        // turned away before the switch.
        if (type == null) {
            return;
        }

        // A type string not listed here falls through the switch, and no callback runs.
        switch (type) {
            case LOGT_TYPE_PROGRESS_CHANGED:
                String progressVideoId = intent.getStringExtra(LOGT_VIDEO_ID);
                // If the progress extra is missing, the progress is reported as 0.
                int progress = intent.getIntExtra(LOGT_PROGRESS, 0);
                if (progressVideoId != null) {
                    callback.onProgressChanged(progressVideoId, progress);
                }
                break;
            case LOGT_TYPE_ERROR:
                String errorVideoId = intent.getStringExtra(LOGT_VIDEO_ID);
                // The cast relies on errorIntent having stored a Throwable. A missing extra yields
                // null, and the event is then skipped.
                Throwable error = (Throwable) intent.getSerializableExtra(LOGT_ERROR);
                if (errorVideoId != null && error != null) {
                    callback.onError(errorVideoId, error);
                }
                break;
            case LOGT_TYPE_DOWNLOAD_COMPLETED:
                String completedVideoId = intent.getStringExtra(LOGT_VIDEO_ID);
                if (completedVideoId != null) {
                    callback.onDownloadCompleted(completedVideoId);
                }
                break;

            case LOGT_TYPE_DOWNLOAD_CANCELED:
                // No static builder here makes this type, so such an intent must be assembled
                // elsewhere with the same keys.
                String videoId = intent.getStringExtra(LOGT_VIDEO_ID);
                if (videoId != null) {
                    callback.onDownloadCanceled(videoId);
                }
                break;
        }
    }
}
