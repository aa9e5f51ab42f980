package com.meldenor.learn.model;

/**
 * Row of USER: a signed-in user kept as its JSON, with the row id of its credential.
 */
public class User {
    private final long id;
    private final String serverId;
    private final String json;
    private final long credentialId;

    public User(long id, String serverId, String json, long credentialId) {
        this.id = id;
        this.serverId = serverId;
        this.json = json;
        this.credentialId = credentialId;
    }

    public long getId() {
        return id;
    }

    public String getServerId() {
        return serverId;
    }

    public String getJson() {
        return json;
    }

    public long getCredentialId() {
        return credentialId;
    }
}
