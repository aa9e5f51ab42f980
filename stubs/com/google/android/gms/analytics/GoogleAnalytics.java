// Stand-in for Google Analytics for Android (com.google.android.gms.analytics): only a 2015
// artifact holds it, and that clashes with current play-services. An outside analytics service,
// so nothing goes out; its trackers keep what they are sent.
package com.google.android.gms.analytics;

import android.content.Context;

/** The process-wide analytics instance, which makes trackers. */
public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker set up by the tracker configuration resource configResId. */
    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }
}
