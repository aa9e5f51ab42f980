/*
 * Reports the end of one network request to a TaskManager, with the callback object itself used as
 * the task key. On success it reports true. On error it logs the error through Timber and the
 * analytics Logger and then reports false, so the manager's count of pending tasks falls in both
 * cases.
 */
package com.meldenor.school.assignment.lib;

import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.model.LegacyRetrofitError;
import com.meldenor.school.assignment.model.ResponseCallback;

import retrofit2.Response;

import timber.log.Timber;

public class FinishTaskCallback<T> implements ResponseCallback<T> {

    private final TaskManager taskManager;


    public FinishTaskCallback(TaskManager taskManager) {
        this.taskManager = taskManager;
    }

    @Override
    public void onSuccess(T data, Response response) {
        // The manager removes this exact instance from its pending set, so the same object must be
        // the one passed to addTask.
        taskManager.onTaskFinished(this, true);
    }

    @Override
    public void onError(LegacyRetrofitError error) {
        Timber.w(error.toString());
        // String.valueOf turns a null message into the text "null" instead of passing null.
        Logger.logError(getClass().getSimpleName(), String.valueOf(error.getMessage()), error);
        taskManager.onTaskFinished(this, false);
    }
}
