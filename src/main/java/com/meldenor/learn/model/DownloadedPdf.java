/*
 * Holds one immutable PDF row: the constructor sets every field once, and each getter returns it
 * unchanged. DownloadedPdfConverter builds it with id 0 and the PDF's JSON, keeping url, topicId
 * and userId as separate fields.
 */
package com.meldenor.learn.model;

/**
 * Row of DOWNLOADED_PDF: a PDF saved on the device, kept as its JSON.
 */
public class DownloadedPdf {
    private final long id;
    private final String url;
    private final String topicId;
    private final String userId;
    private final String json;

    public DownloadedPdf(long id, String url, String topicId, String userId, String json) {
        this.id = id;
        this.url = url;
        this.topicId = topicId;
        this.userId = userId;
        this.json = json;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getUserId() {
        return userId;
    }

    public String getJson() {
        return json;
    }
}
