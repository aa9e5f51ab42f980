/*
 * Carries the details of one chapter video download and moves them through an Android Bundle.
 * toBundle writes each field under a private key, and fromBundle reads the same keys back into a
 * new request. The two methods must therefore change together, because a field handled by only one
 * of them is lost on the way through. videoUrl has no key and is not written, so a rebuilt request
 * always has videoUrl null.
 */
package com.meldenor.schema;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class VideoDownloadRequest {
    public String videoId;
    public String videoUrl;
    public String chapterId;
    public String chapterName;

    public String scheduleId;
    public String topicId;
    public String topicName;
    public String bundleId;
    public String bundleName;
    public String courseId;
    public String courseName;
    public String presenterName;
    public String presenterImageUrl;
    public String todoId;
    public String todoName;
    public int chapterIndex;
    public boolean allowAnyNetwork;

    /**
     * These keys are private, so only toBundle and fromBundle depend on this Bundle layout, and
     * renaming a key breaks any Bundle that was already stored with the old name.
     */
    private final static String KEY_VIDEO_ID = "key.videoId";
    private final static String KEY_CHAPTER_ID = "key.chapterId";
    private final static String KEY_CHAPTER_NAME = "key.chapterName";
    private final static String KEY_SCHEDULE_ID = "key.scheduleId";
    private final static String KEY_TOPIC_ID = "key.topicId";
    private final static String KEY_TOPIC_NAME = "key.topicName";
    private final static String KEY_BUNDLE_ID = "key.bundleId";
    private final static String KEY_BUNDLE_NAME = "key.bundleName";
    private final static String KEY_COURSE_ID = "key.courseId";
    private final static String KEY_COURSE_NAME = "key.courseName";
    private final static String KEY_PRESENTER_NAME = "key.presenterName";
    private final static String KEY_PRESENTER_IMAGE_URL = "key.presenterImageUrl";
    private final static String KEY_TODO_ID = "key.todoId";
    private final static String KEY_TODO_NAME = "key.todoName";
    private final static String KEY_CHAPTER_INDEX = "key.chapterIndex";
    private static final String KEY_ALLOW_ANY_NETWORK = "key.allowAnyNetwork";

    public VideoDownloadRequest() {}

    /**
     * Null string fields are stored as null, and each call returns a new Bundle.
     */
    public @NonNull Bundle toBundle() {
        Bundle data = new Bundle();
        data.putString(KEY_VIDEO_ID, this.videoId);
        data.putString(KEY_CHAPTER_ID, this.chapterId);
        data.putString(KEY_CHAPTER_NAME, this.chapterName);
        data.putString(KEY_SCHEDULE_ID, this.scheduleId);
        data.putString(KEY_TOPIC_ID, this.topicId);
        data.putString(KEY_TOPIC_NAME, this.topicName);
        data.putString(KEY_BUNDLE_ID, this.bundleId);
        data.putString(KEY_BUNDLE_NAME, this.bundleName);
        data.putString(KEY_COURSE_ID, this.courseId);
        data.putString(KEY_COURSE_NAME, this.courseName);
        data.putString(KEY_PRESENTER_NAME, this.presenterName);
        data.putString(KEY_PRESENTER_IMAGE_URL, this.presenterImageUrl);
        data.putString(KEY_TODO_ID, this.todoId);
        data.putString(KEY_TODO_NAME, this.todoName);
        data.putInt(KEY_CHAPTER_INDEX, this.chapterIndex);
        data.putBoolean(KEY_ALLOW_ANY_NETWORK, this.allowAnyNetwork);
        return data;
    }

    public static @NonNull VideoDownloadRequest fromBundle(@NonNull Bundle data) {
        VideoDownloadRequest videoDownloadRequest = new VideoDownloadRequest();
        // getString returns null for a missing key, so a Bundle lacking some keys yields null
        // fields rather than an error.
        videoDownloadRequest.videoId = data.getString(KEY_VIDEO_ID);
        videoDownloadRequest.chapterId = data.getString(KEY_CHAPTER_ID);
        videoDownloadRequest.chapterName = data.getString(KEY_CHAPTER_NAME);
        videoDownloadRequest.scheduleId = data.getString(KEY_SCHEDULE_ID);
        videoDownloadRequest.topicId = data.getString(KEY_TOPIC_ID);
        videoDownloadRequest.topicName = data.getString(KEY_TOPIC_NAME);
        videoDownloadRequest.bundleId = data.getString(KEY_BUNDLE_ID);
        videoDownloadRequest.bundleName = data.getString(KEY_BUNDLE_NAME);
        videoDownloadRequest.courseId = data.getString(KEY_COURSE_ID);
        videoDownloadRequest.courseName = data.getString(KEY_COURSE_NAME);
        videoDownloadRequest.presenterName = data.getString(KEY_PRESENTER_NAME);
        videoDownloadRequest.presenterImageUrl = data.getString(KEY_PRESENTER_IMAGE_URL);
        videoDownloadRequest.todoId = data.getString(KEY_TODO_ID);
        videoDownloadRequest.todoName = data.getString(KEY_TODO_NAME);
        // Missing int and boolean keys fall back to 0 and false, the same values a freshly built
        // request holds.
        videoDownloadRequest.chapterIndex = data.getInt(KEY_CHAPTER_INDEX, 0);
        videoDownloadRequest.allowAnyNetwork = data.getBoolean(KEY_ALLOW_ANY_NETWORK);
        return videoDownloadRequest;
    }
}
