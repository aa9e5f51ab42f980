package com.meldenor.school.assignment.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.model.Fetcher;

public abstract class AbstractLoadAndStartFragment<T extends Fetcher> extends ProgressFragment
        implements Fetcher.Callback<T> {

    private boolean loadFinished = false;

    protected Fetcher fetcher;

    /**
     * Called from {@link #onFetchError(Fetcher)} unless the fetcher reports that it was
     * cancelled. Override to undo work that depended on the load.
     */
    protected void onFetchIncomplete() {}

    protected abstract void onContentLoaded();

    @Override
    public void onSuccess(T fetcher) {
        // Marked before the context check so a finished load is recorded even when that check returns
        // early. After that, onDismiss no longer cancels.
        markLoadFinished();
        if (getContext() == null) {
            return;
        }
        onContentLoaded();
    }

    @Override
    public void onProgress(T fetcher, float progress) {
    }

    /**
     * Called from {@link #onFetchError(Fetcher)} when an error occurs.
     * Override to show the load error in a different way.
     */
    protected void showLoadError() {
        Toast.makeText(getContext(), R.string.load_error,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(T fetcher) {
        markLoadFinished();
        if (getContext() == null) {
            return;
        }
        // Reads the field, not the parameter, so the field must be set by now. The error is shown
        // whether or not the fetch was cancelled.
        if (!this.fetcher.isCancelled()) {
            onFetchIncomplete();
        }
        showLoadError();
    }

    /**
     * Always call super's implementation when you override.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissAllowingStateLoss();
    }

    /**
     * Common code after download finishes or fails.
     */
    private void markLoadFinished() {
        if (!isAdded()) {
            return;
        }
        // When isAdded() is false the flag stays false, so a later onDismiss still cancels the fetcher.
        loadFinished = true;
        dismissAllowingStateLoss();
    }

    /**
     * If this dialog is dismissed prior to load completion, cancel the download.
     */
    @Override
    public void onDismiss(DialogInterface di) {
        super.onDismiss(di);
        if (!loadFinished && fetcher != null) {
            // if dismissed prior to load completion, cancel load
            fetcher.cancel(true);
        }
    }
}
