/*
 * Base for cancellable fetch operations that report results, progress and errors to a Callback
 * that can be swapped. Cancellation goes through an AtomicBoolean, so only the first cancel call
 * wins, and a user cancel is reported through onSuccess with the fetcher itself as the value.
 * reset() re-arms both flags for reuse.
 */
package com.meldenor.school.assignment.model;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * データ取得処理の基底クラス。
 *
 * 取得結果、進捗、エラーを{@link Callback}に通知し、キャンセルにも対応します。
 */
public abstract class Fetcher implements Cancellable {

    public interface Callback<T> {
        void onSuccess(T value);

        void onProgress(T value, float progress);

        void onError(T value);
    }

    /**
     * Base for callers that only need success and error; progress reports are ignored.
     */
    public static abstract class ResultCallback<T> implements Callback<T> {

        @Override
        public void onProgress(T value, float progress) {
            // do nothing
        }

    }

    protected final AtomicBoolean cancelRequested = new AtomicBoolean(false);

    private boolean cancelled;

    private Callback callback;

    public Fetcher(Callback callback) {
        this.callback = callback;
    }

    protected void notifySuccess(Object value) {
        callback.onSuccess(value);
    }

    protected void notifyProgress(Object value, float progress) {
        callback.onProgress(value, progress);
    }

    protected void notifyError(Object value) {
        callback.onError(value);
    }

    /**
     * getAndSet lets only one caller win: any later caller sees true, gets false and triggers no
     * second notification.
     */
    boolean tryCancel(boolean calledByUser) {
        boolean alreadyCancelled = cancelRequested.getAndSet(true);
        if (alreadyCancelled) {
            return false;
        }
        cancelled = true;
        if (calledByUser) {
            notifySuccess(this);
        }
        return true;
    }

    @Override
    public boolean cancel(boolean canMayInterrupt) {
        return tryCancel(true);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Clearing both flags lets a later cancel succeed and notify again.
     */
    public void reset() {
        cancelled = false;
        cancelRequested.set(false);
    }

}
