/*
 * Keeps a snapshot of the signed-in user and a set of listeners for dashboard screens. The
 * constructor takes the provider's user and throws at once when there is none. getCurrentUser
 * returns a fresh provider user only when its id matches the snapshot, so the session stays bound
 * to the first user.
 */
package com.meldenor.school.assignment.model.session;

import com.meldenor.schema.User;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class AbstractDashboardSession {

    /**
     * A copy-on-write set drops duplicate callbacks and lets a callback add or remove listeners
     * while notifyCallbacks iterates.
     */
    public Collection<Callback> callbacks = new CopyOnWriteArraySet<>();

    public final AuthenticatedUserProvider userProvider;
    public User cachedUser;

    public AbstractDashboardSession(final QLearnApp app) {
        userProvider = app.getAuthenticatedUserProvider();

        cachedUser = userProvider.getCurrentUser();
        if (cachedUser == null) {
            throw new AssertionError("A user must be non-null");
        }
    }

    public boolean addCallback(final Callback callback) {
        return callbacks.add(callback);
    }

    public User getCurrentUser() {
        final User user = userProvider.getCurrentUser();
        if (user == null) {
            return cachedUser;
        }

        if (!user.id.equals(cachedUser.id)) {
            return cachedUser;
        }

        cachedUser = user;
        return cachedUser;
    }

    public void notifyCallbacks() {
        for (final Callback callback : callbacks) {
            callback.onUserChanged();
        }
    }

    public boolean removeCallback(final Callback callback) {
        return callbacks.remove(callback);
    }

    public interface Callback {

        void onUserChanged();
    }
}
