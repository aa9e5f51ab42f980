package com.meldenor.learn.model;

/**
 * Row of DOWNLOADED_VIDEO: a video saved on the device, kept as its JSON.
 */
public class DownloadedVideo {
    public long id;
    public String videoId;
    private final String userId;
    public String json;

    public DownloadedVideo(long id, String videoId, String userId, String json) {
        this.id = id;
        this.videoId = videoId;
        this.userId = userId;
        this.json = json;
    }

    public String getUserId() {
        return userId;
    }
}
