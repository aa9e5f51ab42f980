package com.meldenor.learn.model;

/**
 * Row of CREDENTIAL: the access token of a user, kept as its JSON. The id is set once the row is
 * inserted.
 */
public class Credential {
    private long id;
    private final String userId;
    private final String json;

    public Credential(long id, String userId, String json) {
        this.id = id;
        this.userId = userId;
        this.json = json;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public String getJson() {
        return json;
    }
}
