package com.meldenor.learn.model;

/**
 * Row of DOWNLOAD_INFO: what is known of one downloaded URL, kept as its JSON.
 */
public class DownloadInfo {
    public long id;
    private final String userId;
    private final String url;
    private final String json;

    public DownloadInfo(long id, String userId, String url, String json) {
        this.id = id;
        this.userId = userId;
        this.url = url;
        this.json = json;
    }

    public String getUserId() {
        return userId;
    }

    public String getUrl() {
        return url;
    }

    public String getJson() {
        return json;
    }
}
