/*
 * Wraps a UserDao and a CredentialDao taken from Requirements and keeps user rows and credential
 * rows paired by user id. Methods run directly on the calling thread and do no scheduling of their
 * own.
 */
package com.meldenor.school.assignment.auth.model;

import androidx.core.util.Pair;

import com.meldenor.learn.model.converter.CredentialConverter;
import com.meldenor.learn.model.converter.UserConverter;
import com.meldenor.learn.model.dao.CredentialDao;
import com.meldenor.learn.model.dao.UserDao;
import com.meldenor.schema.Credential;
import com.meldenor.schema.User;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AnyThreadAuthenticationDao {

    private final UserDao userDao;
    private final CredentialDao credentialDao;

    public AnyThreadAuthenticationDao(Requirements requirements) {
        this.userDao = requirements.getUserDao();
        this.credentialDao = requirements.getCredentialDao();
    }

    public void clear() {
        userDao.deleteAll();
        credentialDao.deleteAll();
    }

    /**
     * If deleting the user throws, the credential delete is skipped as well; the throwable is
     * logged and swallowed, so callers get no failure back.
     */
    public void removeUser(String id) {
        try {
            userDao.deleteByServerId(id);
            credentialDao.deleteByUserId(id);
        } catch (Throwable e) {
            Timber.w(e, "tried to remove a user and a credential but any exception happened");
        }
    }

    /**
     * Issues one user lookup per stored credential. As a side effect it deletes any credential
     * whose user is missing, so reading the list can shrink the credential table.
     */
    public List<Pair<User, Credential>> listUserCredentials() {
        List<Pair<User, Credential>> userCredentials = new ArrayList<>();
        List<Credential> credentials = credentialDao.getAll();

        User user;
        for (Credential credential : credentials) {
            user = userDao.getUser(credential.userId);
            if (user == null) {
                // the credential's user no longer exists, so the credential is dropped
                credentialDao.deleteByUserId(credential.userId);

            } else {
                userCredentials.add(Pair.create(user, credential));
            }
        }
        return userCredentials;
    }

    public Credential findCredential(String userId) {
        return credentialDao.getByUserId(userId);
    }

    public User findUser(String userId) {
        return userDao.getUser(userId);
    }

    /**
     * The credential is inserted first because its returned row id is set on the entity before the
     * user is converted from it. The passed-in credential may be changed by copyUserIdIfMissing.
     */
    public void saveUserCredential(User user, Credential credential) {
        copyUserIdIfMissing(user, credential);

        com.meldenor.learn.model.Credential credentialEntity = CredentialConverter.convert(credential);
        credentialEntity.setId(credentialDao.insert(credentialEntity));
        userDao.insert(UserConverter.convert(user, credentialEntity));
    }

    /**
     * Fills only a null userId: a null userId with user.id "u1" becomes "u1", while an existing
     * different id is kept.
     */
    static void copyUserIdIfMissing(User user, Credential credential) {
        if (credential.userId == null) {
            credential.userId = user.id;
        }
    }

    public interface Requirements {
        UserDao getUserDao();
        CredentialDao getCredentialDao();
    }
}
