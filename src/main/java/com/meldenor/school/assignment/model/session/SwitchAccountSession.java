/*
 * Coordinates a primary and a secondary signed-in user: linking a second account, loading either
 * user, switching the active user and unlinking the secondary. Each public action builds an RxJava
 * chain and reports its outcome only by posting a sticky event, one of the nested event types, on
 * this object's own EventBus, which fragments register with. The primary user is the first user
 * with the multi-account feature, and the secondary user is the first user without it, found only
 * when more than one user is known. Switching first waits for a running commit push to finish, and
 * every subscription is kept in one CompositeDisposable.
 */
package com.meldenor.school.assignment.model.session;

import androidx.fragment.app.Fragment;

import com.meldenor.schema.Bootstrap;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.auth.AuthenticateManager;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.firebase.analytics.Event;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.lib.EventBusUtil;
import com.meldenor.school.assignment.model.FcmNotificationManager;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public class SwitchAccountSession {

    /**
     * A private bus rather than the default one, so these sticky events stay separate; since
     * postSticky keeps the latest event of each type, a fragment that registers later still
     * receives the last result.
     */
    public final EventBus eventBus = new EventBus();
    /**
     * Collects the subscription started by each public method and by loadAccounts.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The commit pusher holds its callbacks weakly: a switch's callback is held here until it is called.
     */
    private final List<CommitPusher.Callback> commitCallbacks = new CopyOnWriteArrayList<>();

    private final AuthenticateManager authManager;
    private final AuthenticatedUserProvider userProvider;
    private final FcmNotificationManager fcmManager;

    public SwitchAccountSession(
            AuthenticateManager authManager,
            AuthenticatedUserProvider userProvider,
            FcmNotificationManager fcmManager
    ) {
        this.authManager = authManager;
        this.userProvider = userProvider;
        this.fcmManager = fcmManager;
    }

    private void postLinkUserFailure(Throwable e) {
        eventBus.postSticky(new LinkUserFailureEvent(e));
    }

    /**
     * Builds one refresh Completable per known user but subscribes to none of them; they start
     * only when loadAccounts merges the list, and ignoreElement drops the refreshed value.
     */
    private void loadAllUsers(SingleEmitter<List<Completable>> source) {
        var list = new ArrayList<Completable>();
        for (var user : userProvider.getAllUsers()) {
            var result = authManager.refreshUser(user.id).ignoreElement();
            list.add(result);
        }
        source.onSuccess(list);
    }

    /**
     * Used with ignoreError as the subscribe callbacks in loadAccounts, so a refresh result or
     * error ends there instead of reaching RxJava's global error handler.
     */
    private static void onDone() {
        // nop
    }

    private static void ignoreError(Throwable e) {
        // nop
    }

    /**
     * When no user has the multi-account feature, the RuntimeException is delivered to
     * postPrimaryUserFailure rather than thrown.
     */
    private void findPrimaryUser(SingleEmitter<User> source) {
        var user = primaryUserOf(userProvider);
        if (user != null) {
            source.onSuccess(user);
        } else {
            source.onError(new RuntimeException("A primary user is not found."));
        }
    }

    private void postPrimaryUser(User user) {
        eventBus.postSticky(new GetPrimaryUserEvent(user));
    }

    private void postPrimaryUserFailure(Throwable e) {
        eventBus.postSticky(new GetPrimaryUserFailureEvent(e));
    }

    /**
     * With zero or one users, or when every user has the feature, this emits an error that becomes
     * a GetSecondaryUserFailureEvent.
     */
    private void findSecondaryUser(SingleEmitter<User> source) {
        var user = secondaryUserOf(userProvider);
        if (user != null) {
            source.onSuccess(user);
        } else {
            source.onError(new RuntimeException("A secondary user is not found."));
        }
    }

    private void postSecondaryUser(User user) {
        eventBus.postSticky(new GetSecondaryUserEvent(user));
    }

    private void postSecondaryUserFailure(Throwable e) {
        eventBus.postSticky(new GetSecondaryUserFailureEvent(e));
    }

    private void findUserById(String userId, SingleEmitter<User> source) {
        var user = userProvider.activateUser(userId);
        source.onSuccess(user);
    }

    private void postActiveUserChanged(User user) {
        eventBus.postSticky(new ActiveUserChangedEvent(user));
    }

    private void postActiveUserChangedFailure(Throwable e) {
        eventBus.postSticky(new ActiveUserChangedFailureEvent(e));
    }

    private void postUnlinkUserFailure(Throwable e) {
        eventBus.postSticky(new UnlinkUserFailureEvent(e));
    }

    /**
     * The FCM token is deleted only when an access token exists, but removal and token refresh
     * still run; with no secondary user, an empty Optional is emitted, so an UnlinkUserEvent is
     * posted either way.
     */
    private void unlinkSecondaryUser(SingleEmitter<Optional<User>> source) {
        var user = secondaryUserOf(userProvider);
        if (user != null) {
            var token = userProvider.getAccessToken(user.id);
            if (token != null) {
                fcmManager.deleteFcmToken(user, token);
            }
            userProvider.removeUser(user.id);
            fcmManager.refreshToken();
        }
        source.onSuccess(Optional.ofNullable(user));
    }

    private void postUnlinkUser(Optional<User> optional) {
        eventBus.postSticky(new UnlinkUserEvent(optional));
    }

    /**
     * Runs on the io scheduler and merges all refreshes so they run together; the first error ends
     * the merge and is dropped by ignoreError.
     */
    private void loadAccounts() {
        var d = Single.<List<Completable>>create(this::loadAllUsers)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(Completable::merge)
                .subscribe(SwitchAccountSession::onDone, SwitchAccountSession::ignoreError);
        disposables.add(d);
    }

    /**
     * Completable.create defers pushCommit until subscription, so the check for a current user
     * happens on the io thread when switchActiveUser starts.
     */
    private Completable waitForCommit(CommitPusher committer) {
        return Completable.create(em -> pushCommit(committer, em));
    }

    /**
     * Returns the first match in getAllUsers order, or null; for example, users [A without the
     * feature, B with it] give B.
     */
    private static User primaryUserOf(AuthenticatedUserProvider userProvider) {
        for (var user : userProvider.getAllUsers()) {
            if (hasMultiAccount(user)) {
                return user;
            }
        }
        return null;
    }

    /**
     * A single user is never treated as secondary, even if it lacks the feature: [A with the
     * feature, B without] gives B, and [B without] alone gives null.
     */
    private static User secondaryUserOf(AuthenticatedUserProvider userProvider) {
        var users = userProvider.getAllUsers();
        if (users.size() <= 1) {
            return null;
        }
        for (var user : users) {
            if (!hasMultiAccount(user)) {
                return user;
            }
        }
        return null;
    }

    private static boolean hasMultiAccount(User user) {
        return (user != null) && user.hasFeatureMultiAccount();
    }

    /**
     * With no current user, this completes at once and the switch proceeds; otherwise disposing
     * the chain cancels the push.
     */
    private void pushCommit(CommitPusher committer, CompletableEmitter emitter) {
        if (userProvider.getCurrentUser() != null) {
            emitter.setCancellable(committer::cancelPush);
            var callback = new CommitPusher.Callback() {
                // Intermediate batches are ignored; only onError or onComplete ends the wait.
                @Override
                public void onBatchSent(CommitPusher.CommitResult result) {
                }

                @Override
                public void onError(Throwable e) {
                    // Each terminal callback drops its own strong reference before signalling the
                    // emitter.
                    commitCallbacks.remove(this);
                    emitter.onError(e);
                }

                @Override
                public void onComplete(CommitPusher.CommitResult result) {
                    commitCallbacks.remove(this);
                    emitter.onComplete();
                }
            };
            commitCallbacks.add(callback);
            committer.addCallback(callback);
        } else {
            emitter.onComplete();
        }
    }

    /**
     * A null bootstrap skips only the analytics login; a LinkUserEvent is posted in both cases.
     */
    private void handleLinkResult(Bootstrap bootstrap) {
        if (bootstrap != null) {
            logLogin(bootstrap);
        }
        eventBus.postSticky(new LinkUserEvent());
    }

    /**
     * Sets the user on the shared Logger, records a LOGIN event with that user's id, then flushes.
     */
    private void logLogin(Bootstrap bootstrap) {
        var user = bootstrap.getUser();
        var l = Logger.getInstance();
        l.setUser(user);
        l.log(Event.newBuilder()
                .setType(Event.Type.LOGIN)
                .setUserId(user.id));
        l.flush();
    }

    /**
     * Unlike the other actions, no subscribeOn is applied, so the work runs on whatever scheduler
     * login uses.
     */
    public void linkUser(final String email, final String password) {
        var d = authManager.login(email, password)
                .subscribe(this::handleLinkResult, this::postLinkUserFailure);
        disposables.add(d);
    }

    public void unregisterFragment(Fragment target) {
        EventBusUtil.unregisterIfNeeded(eventBus, target);
    }

    /**
     * Besides unregistering, this starts a background refresh of every known user.
     */
    public void unbindFragment(Fragment target) {
        EventBusUtil.unregisterIfNeeded(eventBus, target);
        loadAccounts();
    }

    public void loadPrimaryUser() {
        var d = Single.create(this::findPrimaryUser)
                .subscribeOn(Schedulers.io())
                .subscribe(this::postPrimaryUser, this::postPrimaryUserFailure);
        disposables.add(d);
    }

    public void loadSecondaryUser() {
        var d = Single.create(this::findSecondaryUser)
                .subscribeOn(Schedulers.io())
                .subscribe(this::postSecondaryUser, this::postSecondaryUserFailure);
        disposables.add(d);
    }

    /**
     * If the commit push fails, findUserById is never called and an ActiveUserChangedFailureEvent
     * carries the push error.
     */
    public void switchActiveUser(String userId, CommitPusher committer) {
        var d = waitForCommit(committer)
                .andThen(Single.<User>create(em -> findUserById(userId, em)))
                .subscribeOn(Schedulers.io())
                .subscribe(this::postActiveUserChanged, this::postActiveUserChangedFailure);
        disposables.add(d);
    }

    public void unlinkUser() {
        var d = Single.<Optional<User>>create(this::unlinkSecondaryUser)
                .subscribeOn(Schedulers.io())
                .subscribe(this::postUnlinkUser, this::postUnlinkUserFailure);
        disposables.add(d);
    }

    public User getActiveUser() {
        return userProvider.getCurrentUser();
    }

    /**
     * Users are compared by id, and user must be non-null whenever a secondary exists, because
     * user.id is read.
     */
    public boolean isSecondaryUser(User user) {
        var secondary = secondaryUserOf(userProvider);
        return (secondary != null) && secondary.id.equals(user.id);
    }

    public static class LinkUserFailureEvent {

        public final Throwable throwable;
        /**
         * True only when the failure is an AuthenticateManager.NotLinkableException.
         */
        public final boolean notLinkable;

        private LinkUserFailureEvent(Throwable throwable) {
            this.throwable = throwable;
            notLinkable = (throwable instanceof AuthenticateManager.NotLinkableException);
        }
    }

    /**
     * Carries no data; posting it is itself the success signal for linkUser.
     */
    public static class LinkUserEvent {

        private LinkUserEvent() {
        }
    }

    public static class GetPrimaryUserEvent {

        public final User user;

        private GetPrimaryUserEvent(User user) {
            this.user = user;
        }
    }

    public static class GetPrimaryUserFailureEvent {

        public final Throwable throwable;

        private GetPrimaryUserFailureEvent(Throwable throwable) {
            this.throwable = throwable;
        }
    }

    public static class GetSecondaryUserEvent {

        public final User user;

        private GetSecondaryUserEvent(User user) {
            this.user = user;
        }
    }

    public static class GetSecondaryUserFailureEvent {

        public final Throwable throwable;

        private GetSecondaryUserFailureEvent(Throwable throwable) {
            this.throwable = throwable;
        }
    }

    public static class ActiveUserChangedEvent {

        public final User user;

        private ActiveUserChangedEvent(User user) {
            this.user = user;
        }
    }

    public static class ActiveUserChangedFailureEvent {

        public final Throwable throwable;

        private ActiveUserChangedFailureEvent(Throwable throwable) {
            this.throwable = throwable;
        }
    }

    public static class UnlinkUserEvent {

        /**
         * Empty when no secondary user existed to remove.
         */
        public final Optional<User> optional;

        private UnlinkUserEvent(Optional<User> optional) {
            this.optional = optional;
        }
    }

    public static class UnlinkUserFailureEvent {

        public final Throwable throwable;

        private UnlinkUserFailureEvent(Throwable throwable) {
            this.throwable = throwable;
        }
    }
}
