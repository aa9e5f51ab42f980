package com.meldenor.learn.model;

/**
 * Row of DOWNLOADED_VIDEO_CHAPTER: one chapter of a downloaded video, kept as its JSON.
 */
public class DownloadedVideoChapter {
    public long id;
    public String chapterId;
    public String videoId;
    private final String userId;
    public String json;

    public DownloadedVideoChapter(long id, String chapterId, String videoId, String userId, String json) {
        this.id = id;
        this.chapterId = chapterId;
        this.videoId = videoId;
        this.userId = userId;
        this.json = json;
    }

    public String getUserId() {
        return userId;
    }
}
