package com.meldenor.learn.model.dao;

import com.meldenor.schema.User;

/**
 * Data Access Object for the user table.
 */
public interface UserDao {

    /**
     * Insert a user in the database. If the user already exists, replace it.
     * @return Id of the inserted user.
     */
    long insert(com.meldenor.learn.model.User user);

    /**
     * Delete all users.
     */
    void deleteAll();

    /**
     * Get the user by serverId.
     * @return The user associated with the serverId.
     */
    User getUser(String serverId);

    /**
     * Deletes every user row whose SERVER_ID equals serverId; a null id matches none.
     */
    void deleteByServerId(String serverId);

}
