/*
 * Runs a dashboard sync in two stages and reports the outcome to a Callback. First it waits for
 * CommitPusher to finish pushing commits. Then it has a Fetcher reload data and stores the
 * authenticated user through UserUpdaterForJava. Each stage registers as a task with a
 * TaskManager, whose success or failure is forwarded as onSyncSucceeded or onSyncFailed. A commit
 * error does not stop the sync: it is logged and the user refresh still runs. cancel() stops the
 * fetcher, disposes subscriptions and cancels the task manager, and each stage checks for
 * cancellation before it goes on.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.schema.CommitResponse;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository;
import com.meldenor.school.assignment.lib.FinishTaskCallback;
import com.meldenor.school.assignment.lib.TaskManager;
import com.meldenor.school.assignment.model.repository.SchoolBookRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class DashboardSynchronizer implements Cancellable {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final BootstrapRepository bootstrapRepository;
    private final CommitPusher commitPusher;
    private final Callback callback;
    /**
     * Set by startSyncWith and used later by CommitCallback.refreshUsers. It is null until the
     * first sync starts, which cancel() checks for.
     */
    private Fetcher fetcher;
    private final MediaManager mediaManager;
    private final QLearnApp app;
    private final SchoolBookRepository schoolBookRepository;
    private final TaskManager taskManager;
    private final UserUpdaterForJava userUpdater;

    public DashboardSynchronizer(QLearnApp app, MediaManager mediaManager, CommitPusher commitPusher, Callback callback, UserUpdaterForJava userUpdater, SchoolBookRepository schoolBookRepository, BootstrapRepository bootstrapRepository) {
        this.app = app;
        this.mediaManager = mediaManager;
        this.commitPusher = commitPusher;
        this.callback = callback;
        this.userUpdater = userUpdater;
        this.bootstrapRepository = bootstrapRepository;
        this.schoolBookRepository = schoolBookRepository;
        // Tracks the commit task and the user-fetch task, and forwards its overall outcome to
        // callback with this synchronizer as the argument.
        this.taskManager = new TaskManager<>(new TaskManager.Callback<DashboardSynchronizer>() {
            @Override
            public void onSuccess(TaskManager<DashboardSynchronizer> manager) {
                DashboardSynchronizer.this.callback.onSyncSucceeded(DashboardSynchronizer.this);
            }

            @Override
            public void onFailure(TaskManager<DashboardSynchronizer> manager) {
                DashboardSynchronizer.this.callback.onSyncFailed(DashboardSynchronizer.this);
            }
        });
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (this.fetcher != null) {
            this.fetcher.cancel(mayInterruptIfRunning);
        }
        this.disposables.dispose();
        // The return value comes from the task manager alone; the fetcher's own cancel result is
        // not used.
        return this.taskManager.cancel(mayInterruptIfRunning);
    }

    private class UserFetcherCallback extends Fetcher.ResultCallback<UserFetcher> {

        @Override
        public void onError(UserFetcher fetcher) {
            Timber.e("fetch user", new Object[0]);
            DashboardSynchronizer.this.taskManager.onTaskFinished(this, false);
        }

        @Override
        public void onSuccess(UserFetcher fetcher) {
            // The new user is not taken from the fetcher argument; the current user is read from
            // the authenticated-user provider.
            User authenticatedUser = DashboardSynchronizer.this.app.getAuthenticatedUserProvider().getCurrentUser();
            // No signed-in user, or a cancel during the fetch, ends this task as failed without
            // touching the stored user.
            if (authenticatedUser == null || DashboardSynchronizer.this.taskManager.isCancelled()) {
                DashboardSynchronizer.this.taskManager.onTaskFinished(this, false);
                return;
            }
            // The old user is read before update, so onUserChanged receives both the previous and
            // the new value.
            User oldUser = DashboardSynchronizer.this.userUpdater.getUser();
            DashboardSynchronizer.this.userUpdater.update(authenticatedUser);
            DashboardSynchronizer.this.callback.onUserChanged(oldUser, authenticatedUser);
            DashboardSynchronizer.this.taskManager.onTaskFinished(this, true);
        }
    }

    public void startSync() {
        // Each sync gets a new UserFetcher built from the current collaborators.
        startSyncWith(new UserFetcher(this.mediaManager, this.schoolBookRepository, this.bootstrapRepository, this.app.getAuthenticatedUserProvider()));
    }

    /**
     * Package-private entry point that takes the fetcher directly, so a Fetcher other than the
     * UserFetcher built by startSync can be supplied.
     */
    void startSyncWith(Fetcher fetcher) {
        this.taskManager.reset();
        this.fetcher = fetcher;
        CommitCallback commitCallback = new CommitCallback();
        // The commit task is registered before the pusher callback is added, so the task manager
        // already counts it when the pusher reports.
        this.taskManager.addTask(commitCallback);
        // Only completion and errors matter here; per-batch reports are ignored.
        this.commitPusher.addCallback(new CommitPusher.Callback() {
            @Override
            public void onBatchSent(CommitPusher.CommitResult result) {
            }

            @Override
            public void onComplete(CommitPusher.CommitResult result) {
                // The pusher's final response list is passed to CommitCallback with no retrofit
                // Response.
                commitCallback.onSuccess(result.getResponse(), null);
            }

            @Override
            public void onError(Throwable throwable) {
                // The raw throwable is wrapped as a LegacyRetrofitError, so it takes the same
                // error path as a retrofit failure.
                commitCallback.onError(LegacyRetrofitError.wrap(throwable, null));
            }
        });
    }

    public interface Callback {
        void onSyncSucceeded(DashboardSynchronizer dashboardSynchronizer);

        void onSyncFailed(DashboardSynchronizer dashboardSynchronizer);

        void onUserChanged(User oldUser, User newUser);
    }

    private class CommitCallback extends FinishTaskCallback<List<CommitResponse>> {
        CommitCallback() {
            super(DashboardSynchronizer.this.taskManager);
        }

        /**
         * The user-fetch callback is attached to the fetcher and registered as a task before the
         * fetcher is reset.
         */
        private void refreshUsers() {
            UserFetcherCallback callback = new UserFetcherCallback();
            DashboardSynchronizer.this.fetcher.setCallback(callback);
            DashboardSynchronizer.this.taskManager.addTask(callback);
            DashboardSynchronizer.this.fetcher.reset();
        }

        @Override
        public void onError(LegacyRetrofitError error) {
            if (DashboardSynchronizer.this.taskManager.isCancelled()) {
                DashboardSynchronizer.this.taskManager.onTaskFinished(this, false);
                return;
            }
            // refreshUsers runs before this task is marked finished, so the user-fetch task is
            // already registered when the commit task completes. The commit failure is then
            // reported as success, and only a cancel turns it into a failure.
            refreshUsers();
            Timber.e(error.toString(), new Object[0]);
            DashboardSynchronizer.this.taskManager.onTaskFinished(this, true);
        }

        @Override
        public void onSuccess(List<CommitResponse> result, Response response) {
            if (DashboardSynchronizer.this.taskManager.isCancelled()) {
                DashboardSynchronizer.this.taskManager.onTaskFinished(this, false);
                return;
            }
            // Same order as in onError: the user-fetch task is added before the commit task
            // finishes.
            refreshUsers();
            DashboardSynchronizer.this.taskManager.onTaskFinished(this, true);
        }
    }
}
