package com.meldenor.learn.model;

/**
 * Row of QCOMMIT: one commit waiting to be pushed, kept as its JSON with the keys it is looked up by.
 * An id of 0 lets the database assign one.
 */
public class QCommit {
    private final long id;
    private final String uuid;
    private final int action;
    private final String sessionKey;
    private final String userId;
    private final String json;

    public QCommit(long id, String uuid, int action, String sessionKey, String userId, String json) {
        this.id = id;
        this.uuid = uuid;
        this.action = action;
        this.sessionKey = sessionKey;
        this.userId = userId;
        this.json = json;
    }

    public long getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public int getAction() {
        return action;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getJson() {
        return json;
    }
}
