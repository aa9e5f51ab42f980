/*
 * Keeps the signed-in accounts in memory, mirrors changes to AnyThreadAuthenticationDao, and
 * notifies registered callbacks. usersById maps user ids to immutable user-and-credential pairs,
 * and currentUser points at one of those same entries. The constructor restores the primary user
 * and at most one other from the DAO. State changes run under the instance lock, while a few
 * getters read the map or the volatile currentUser without it.
 */
package com.meldenor.school.assignment.auth;

import androidx.core.util.Pair;

import com.meldenor.schema.Credential;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.auth.model.AnyThreadAuthenticationDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import timber.log.Timber;

public class AuthenticatedUserProvider {

    /**
     * ConcurrentHashMap rejects null keys and values, so a user with a null id fails on put; its
     * iteration order is unspecified.
     */
    private final Map usersById = new ConcurrentHashMap();
    /**
     * Duplicate registrations are ignored, and each notification loop walks a snapshot, so
     * callbacks may add or remove callbacks mid-loop.
     */
    private final CopyOnWriteArraySet callbacks = new CopyOnWriteArraySet();
    private final AnyThreadAuthenticationDao dao;
    /**
     * Each writer stores this same instance in usersById under its id, which removeUser relies on
     * when it compares by reference.
     */
    private volatile AuthenticatedUser currentUser;

    public AuthenticatedUserProvider(String primaryUserId, AnyThreadAuthenticationDao dao) {
        this.dao = dao;
        this.restoreUsers(primaryUserId);
    }

    /**
     * Clears memory and the whole DAO; both callers fire their removal callbacks before this.
     */
    private synchronized void reset() {
        this.usersById.clear();
        this.currentUser = null;
        this.dao.clear();
    }

    private void restoreUsers(String primaryUserId) {
        if (primaryUserId == null) {
            Timber.d("a user id is not found.");
            return;
        }

        User user = this.dao.findUser(primaryUserId);
        Credential credential = this.dao.findCredential(primaryUserId);
        // Both records must exist. No callbacks can be registered yet, so setCurrentUser here only
        // saves back to the DAO.
        if (user != null && credential != null) {
            this.setCurrentUser(user, credential);
            List<Pair<User, Credential>> userAndCredentials = this.dao.listUserCredentials();
            // the primary user counts as the first of at most maxAccount restored users
            int maxAccount = 2;
            int count = 1;
            int i = 0;

            // Example with listed users [P, A, B] and primary P: P is skipped, A is added and
            // count becomes 2, so the loop stops and B stays only in the DAO. A never replaces P,
            // because addUser sees a current user.
            for(int size = userAndCredentials.size(); i < size && count < maxAccount; ++i) {
                Pair pair = (Pair)userAndCredentials.get(i);
                if (!((User)pair.first).id.equals(primaryUserId)) {
                    this.addUser((User)pair.first, (Credential)pair.second);
                    ++count;
                }
            }

            Timber.d("Loaded users count is %s", new Object[]{count});
        } else {
            Timber.d("Not found user");
        }
    }

    /**
     * Unknown ids throw IllegalArgumentException; activating the already current user writes
     * nothing and fires no callback.
     */
    public synchronized User activateUser(String userId) {
        AuthenticatedUser authenticatedUser = (AuthenticatedUser)this.usersById.get(userId);
        if (authenticatedUser == null) {
            throw new IllegalArgumentException("A user is not found");
        } else {
            if (this.currentUser == null || !AuthenticatedUser.getUser(this.currentUser).id.equals(AuthenticatedUser.getUser(authenticatedUser).id)) {
                this.setCurrentUser(AuthenticatedUser.getUser(authenticatedUser), AuthenticatedUser.getCredential(authenticatedUser));
            }

            return AuthenticatedUser.getUser(authenticatedUser);
        }
    }

    public void addCallback(AuthenticatedUserProvider.Callback callback) {
        this.callbacks.add(callback);
    }

    /**
     * More than one stored user is logged as an error, but all are still removed.
     */
    public synchronized void logoutAll() {
        if (this.getAllUsers().size() > 1) {
            Timber.e(new IllegalStateException("Stored user count is greater than one though, logout being called"));
        }

        Iterator keyIterator = this.usersById.keySet().iterator();

        // The ConcurrentHashMap key iterator tolerates removal. Each callback gets onUserRemoved
        // per user, and onAllUsersRemoved only for the last key, once the map is empty.
        while(keyIterator.hasNext()) {
            String key = (String)keyIterator.next();
            AuthenticatedUser authenticatedUser = (AuthenticatedUser)this.usersById.get(key);
            this.usersById.remove(key);
            if (authenticatedUser != null) {
                Iterator callbackIterator = this.callbacks.iterator();

                while(callbackIterator.hasNext()) {
                    Callback cb = (Callback)callbackIterator.next();
                    if (cb != null) {
                        cb.onUserRemoved(AuthenticatedUser.getUser(authenticatedUser), AuthenticatedUser.getCredential(authenticatedUser).accessToken);
                        if (this.usersById.isEmpty()) {
                            cb.onAllUsersRemoved(AuthenticatedUser.getUser(authenticatedUser));
                        }
                    }
                }
            }
        }

        this.reset();
    }

    public synchronized User getCurrentUser() {
        return this.currentUser != null ? AuthenticatedUser.getUser(this.currentUser) : null;
    }

    /**
     * Unsynchronized: copies the users present during iteration, in unspecified order, into a new
     * list.
     */
    public List<User> getAllUsers() {
        Collection users = this.usersById.values();
        List<User> result = new ArrayList<>(users.size());
        Iterator userIterator = users.iterator();

        while(userIterator.hasNext()) {
            AuthenticatedUser user = (AuthenticatedUser)userIterator.next();
            result.add(AuthenticatedUser.getUser(user));
        }

        return result;
    }

    public synchronized String getAccessToken(String userId) {
        AuthenticatedUser authenticatedUser = (AuthenticatedUser)this.usersById.get(userId);
        return authenticatedUser != null ? AuthenticatedUser.getCredential(authenticatedUser).accessToken : null;
    }

    /**
     * Reading the volatile field once keeps the null check and the dereference on the same entry
     * without locking.
     */
    public String getCurrentAccessToken() {
        AuthenticatedUser current = this.currentUser;
        return current != null ? AuthenticatedUser.getCredential(current).accessToken : null;
    }

    public String getCurrentUserId() {
        AuthenticatedUser current = this.currentUser;
        return current != null ? AuthenticatedUser.getUser(current).id : "unknown";
    }

    public synchronized User getUserById(String userId) {
        AuthenticatedUser authenticatedUser = (AuthenticatedUser)this.usersById.get(userId);
        return authenticatedUser != null ? AuthenticatedUser.getUser(authenticatedUser) : null;
    }

    /**
     * An unknown id does nothing: no DAO write, no callback.
     */
    public synchronized void removeUser(String userId) {
        AuthenticatedUser authenticatedUser = (AuthenticatedUser)this.usersById.remove(userId);
        AuthenticatedUser lastCurrentUser = this.currentUser;
        if (authenticatedUser != null) {
            this.dao.removeUser(userId);
            Iterator callbackIterator = this.callbacks.iterator();

            Callback callback;
            while(callbackIterator.hasNext()) {
                callback = (Callback)callbackIterator.next();
                callback.onUserRemoved(AuthenticatedUser.getUser(authenticatedUser), AuthenticatedUser.getCredential(authenticatedUser).accessToken);
            }

            // An empty map triggers onAllUsersRemoved and a full reset; otherwise a removed
            // current entry (compared by reference) is replaced.
            if (this.usersById.isEmpty()) {
                callbackIterator = this.callbacks.iterator();

                while(callbackIterator.hasNext()) {
                    callback = (Callback)callbackIterator.next();
                    callback.onAllUsersRemoved(AuthenticatedUser.getUser(authenticatedUser));
                }

                this.reset();
            } else if (authenticatedUser == lastCurrentUser) {
                // The successor is whichever entry the map yields first. currentUser still holds
                // the removed entry, so setCurrentUser fires onActiveUserChanged(removed user,
                // successor).
                AuthenticatedUser nextUser = (AuthenticatedUser)this.usersById.values().iterator().next();
                this.setCurrentUser(AuthenticatedUser.getUser(nextUser), AuthenticatedUser.getCredential(nextUser));
            } else {
                Timber.d("Removed a disactive user");
            }

        }
    }

    public void removeCallback(AuthenticatedUserProvider.Callback callback) {
        this.callbacks.remove(callback);
    }

    /**
     * The old current entry stays in usersById, so switching keeps both accounts. Example: current
     * A; setCurrentUser(A, newer credential) refreshes silently, while setCurrentUser(B, c) fires
     * onActiveUserChanged(A, B).
     */
    public synchronized void setCurrentUser(User user, Credential credential) {
        this.dao.saveUserCredential(user, credential);
        User prevUser = this.getCurrentUser();
        this.currentUser = new AuthenticatedUser(user, credential);
        this.usersById.put(user.id, this.currentUser);
        if (prevUser == null || !user.id.equals(prevUser.id)) {
            Iterator callbackIterator = this.callbacks.iterator();

            while(callbackIterator.hasNext()) {
                AuthenticatedUserProvider.Callback cb = (AuthenticatedUserProvider.Callback)callbackIterator.next();
                cb.onActiveUserChanged(prevUser, user);
            }
        }

    }

    /**
     * The first user added while none is current becomes current. Otherwise the current user stays
     * current (its entry is refreshed when the id matches): a new id fires onUserAdded, and an
     * existing id fires onUserUpdated with the old record.
     */
    public synchronized void addUser(User user, Credential credential) {
        // Calling other synchronized methods here works because Java monitors are reentrant.
        if (this.getCurrentUser() == null) {
            this.setCurrentUser(user, credential);
        } else {
            this.dao.saveUserCredential(user, credential);
            AuthenticatedUser prevuser = (AuthenticatedUser)this.usersById.get(user.id);
            User prevUser = null;
            if (prevuser != null) {
                prevUser = AuthenticatedUser.getUser(prevuser);
            }

            AuthenticatedUser newEntry = new AuthenticatedUser(user, credential);
            this.usersById.put(user.id, newEntry);
            // Keeps currentUser identical to the map's entry, which removeUser's == comparison
            // needs.
            if (prevuser == this.currentUser) {
                this.currentUser = newEntry;
            }
            Iterator callbackIterator = this.callbacks.iterator();

            while(callbackIterator.hasNext()) {
                AuthenticatedUserProvider.Callback cb = (AuthenticatedUserProvider.Callback)callbackIterator.next();
                if (prevUser == null) {
                    cb.onUserAdded(user);
                } else {
                    cb.onUserUpdated(prevUser, user);
                }
            }

        }
    }

    /**
     * Keeps and re-saves the stored credential; an unregistered id is only logged. Only
     * onUserUpdated fires, even for the current user.
     */
    public synchronized void updateUser(User user) {
        AuthenticatedUser prevuser = (AuthenticatedUser) this.usersById.get(user.id);
        if (prevuser != null) {
            this.dao.saveUserCredential(user, AuthenticatedUser.getCredential(prevuser));
            User prevUser = AuthenticatedUser.getUser(prevuser);
            AuthenticatedUser newUser = new AuthenticatedUser(user, AuthenticatedUser.getCredential(prevuser));
            this.usersById.put(user.id, newUser);
            if (this.currentUser != null && AuthenticatedUser.getUser(this.currentUser).id.equals(user.id)) {
                this.currentUser = newUser;
            }

            Iterator callbackIterator = this.callbacks.iterator();

            while(callbackIterator.hasNext()) {
                AuthenticatedUserProvider.Callback cb = (AuthenticatedUserProvider.Callback)callbackIterator.next();
                cb.onUserUpdated(prevUser, user);
            }

        } else {
            Timber.e(new RuntimeException("Unregistered user is updated"));
        }
    }

    /**
     * The map and currentUser share these instances.
     */
    public static class AuthenticatedUser {
        private final User user;
        private final Credential credential;

        public AuthenticatedUser(User user, Credential credential) {
            this.user = user;
            this.credential = credential;
        }

        static User getUser(AuthenticatedUser authenticatedUser) {
            return authenticatedUser.user;
        }

        static Credential getCredential(AuthenticatedUser authenticatedUser) {
            return authenticatedUser.credential;
        }
    }

    /**
     * Every call arrives on the mutating thread while the provider's lock is held.
     */
    public interface Callback {
        void onActiveUserChanged(User previousUser, User newUser);

        void onUserAdded(User user);

        /**
         * accessToken is passed because the entry has already left the map.
         */
        void onUserRemoved(User user, String accessToken);

        /**
         * Fired after onUserRemoved for the user whose removal emptied the provider.
         */
        void onAllUsersRemoved(User lastUser);

        void onUserUpdated(User previousUser, User newUser);
    }
}
