/*
 * Builds the local-broadcast intents that report study guide download progress, errors, completion
 * and cancellation. Every intent carries ACTION_DOWNLOAD_STUDY_GUIDE, a type string and the topic
 * id; the progress and error intents add one more extra. The class is abstract with no onReceive
 * of its own, so receiving is left to a concrete subclass. DownloadStudyGuidePdfService sends the
 * completed, canceled and error forms through LocalBroadcastManager.
 */
package com.meldenor.school.assignment.services;

import android.content.BroadcastReceiver;
import android.content.Intent;

public abstract class DownloadStudyGuideResultNotifyReceiver extends BroadcastReceiver {

    public static final String ACTION_DOWNLOAD_STUDY_GUIDE = "action_download_study_guide";

    /**
     * These extra keys and type values match those in DownloadVideoResultNotifyReceiver. Only the
     * action string and the id key, extra_topic_id against extra_video_id, set the two kinds
     * apart.
     */
    private static final String LOGT_TYPE = "extra_type";
    private static final String LOGT_TOPIC_ID = "extra_topic_id";
    private static final String LOGT_PROGRESS = "extra_progress";
    private static final String LOGT_ERROR = "extra_error";

    private static final String LOGT_TYPE_PROGRESS_CHANGED = "type_progress_changed";
    private static final String LOGT_TYPE_ERROR = "type_error";
    private static final String LOGT_TYPE_DOWNLOAD_COMPLETED = "type_download_completed";
    private static final String LOGT_TYPE_DOWNLOAD_CANCELED = "type_download_canceled";

    public static Intent progressIntent(String topicId, int progress) {
        Intent intent = new Intent(ACTION_DOWNLOAD_STUDY_GUIDE);
        intent.putExtra(LOGT_TYPE, LOGT_TYPE_PROGRESS_CHANGED);
        intent.putExtra(LOGT_TOPIC_ID, topicId);
        // Progress is stored as an int extra, so a receiver has to read it with getIntExtra.
        intent.putExtra(LOGT_PROGRESS, progress);
        return intent;
    }

    public static Intent errorIntent(String topicId, Throwable error) {
        Intent intent = new Intent(ACTION_DOWNLOAD_STUDY_GUIDE);
        intent.putExtra(LOGT_TYPE, LOGT_TYPE_ERROR);
        intent.putExtra(LOGT_TOPIC_ID, topicId);
        // The Throwable goes in through the Serializable overload of putExtra, so a receiver reads
        // it back with getSerializableExtra.
        intent.putExtra(LOGT_ERROR, error);
        return intent;
    }

    public static Intent completedIntent(String topicId) {
        Intent intent = new Intent(ACTION_DOWNLOAD_STUDY_GUIDE);
        intent.putExtra(LOGT_TYPE, LOGT_TYPE_DOWNLOAD_COMPLETED);
        intent.putExtra(LOGT_TOPIC_ID, topicId);
        return intent;
    }

    public static Intent canceledIntent(String topicId) {
        Intent intent = new Intent(ACTION_DOWNLOAD_STUDY_GUIDE);
        intent.putExtra(LOGT_TYPE, LOGT_TYPE_DOWNLOAD_CANCELED);
        intent.putExtra(LOGT_TOPIC_ID, topicId);
        return intent;
    }
}
