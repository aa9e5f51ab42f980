/*
 * Follows activity lifecycle events to tell listeners when the app as a whole enters the
 * foreground or the background, and keeps the activity that is currently resumed. The constructor
 * registers the tracker with the application, so each activity's start and stop moves a shared
 * counter. The first start sends the foreground notice and the last stop sends the background
 * notice. Each foreground notice also raises a stored launch count of zero to one.
 */
package com.meldenor.school.assignment.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tracks the foreground/background state of the Application.
 * <p>
 * Application is put in foreground when one of its Activity is visible, or in background when none of
 * its Activities is visible (which could be even when the phone is on).
 */
public class AppActivationTracker implements Application.ActivityLifecycleCallbacks {

    private final ApplicationSharedValuePreference preference;
    /**
     * Counts activities started but not yet stopped. When one activity opens another, the new one
     * starts before the old one stops, so the count stays above zero and no background notice is
     * sent.
     */
    private int startedCount = 0;
    private Activity currentActivity;
    /**
     * A copy-on-write set lets a listener add or remove listeners while being notified. Adding the
     * same listener twice keeps a single entry.
     */
    private Set<Listener> listeners = new CopyOnWriteArraySet<>();

    public AppActivationTracker(Application application,
                                ApplicationSharedValuePreference preference) {
        this.preference = preference;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.startedCount == 0) {
            notifyForeground();
        }
        this.startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.startedCount--;
        if (this.startedCount <= 0) {
            notifyBackground();
            // Resets the count to zero so that a stop with no matching start cannot leave it
            // negative for the next start.
            this.startedCount = 0;
        }
    }

    private void notifyForeground() {
        for (Listener listener : listeners) {
            listener.onForeground();
        }

        if (this.preference.getLaunchCount() == 0) {
            this.preference.setLaunchCount(1);
        }
    }

    private void notifyBackground() {
        for (Listener listener : listeners) {
            listener.onBackground();
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public interface Listener {

        void onForeground();

        void onBackground();
    }
}
