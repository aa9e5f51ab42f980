/*
 * Reports screen views to Google Analytics and tags each one with two custom dimensions that
 * describe the current user. One instance is built lazily by getInstance. Its constructor creates
 * the tracker from the global_tracker XML resource and registers the object on the Logger's event
 * bus. SetIdentity events recompute the cached userType and membershipType strings, and SendEvent
 * events read those cached strings. A screen view therefore carries whatever identity was last
 * set, or "not_registered" for both dimensions if no identity has arrived yet.
 */
package com.meldenor.school.assignment.log;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.firebase.analytics.Event;
import com.meldenor.school.assignment.firebase.analytics.Logger;

import jp.ellanix.android.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A tracker implementation which forwards user activities to Google Analytics.
 */
public final class GoogleAnalyticsTracker {
    public static GoogleAnalyticsTracker instance;

    public final Tracker tracker;
    public String userType;
    public String membershipType;

    /**
     * Builds the shared instance on the first call; later calls return it and ignore their context
     * argument.
     */
    public static GoogleAnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalyticsTracker(context);
        }
        return instance;
    }

    /**
     * A null user gives "not_registered", a paid flag of true gives "paid_user", and any other
     * user gives "trial_user".
     */
    public static String getUserType(User user) {
        if (user == null) {
            return "not_registered";
        } else if (user.paid == true) {
            return "paid_user";
        } else {
            return "trial_user";
        }
    }

    /**
     * A null user gives "not_registered", a user with the organization membership gives "BtoBtoC",
     * and any other user gives "toC".
     */
    public static String getMembershipType(User user) {
        if (user == null) {
            return "not_registered";
        } else if (user.hasAyaOrganizationMembership()) {
            return "BtoBtoC";
        } else {
            return "toC";
        }
    }

    /**
     * The screen name is set on the tracker before the hit is sent, so the hit is attributed to
     * that screen; dimension 1 carries the user type and dimension 2 the membership type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendEvent(Logger.SendEvent event) {
        Event e = event.getEvent();
        tracker.setScreenName(e.getScreenName());
        tracker.send(new HitBuilders.ScreenViewBuilder()
            .setCustomDimension(1, userType)
            .setCustomDimension(2, membershipType)
            .build());
    }

    /**
     * No thread mode is given, so EventBus delivers this in the posting thread; both labels are
     * always derived from the same user.
     */
    @Subscribe
    public void setIdentity(Logger.SetIdentity event) {
        userType = getUserType(event.getUser());
        membershipType = getMembershipType(event.getUser());
    }

    public GoogleAnalyticsTracker(Context context) {
        tracker = GoogleAnalytics.getInstance(context)
                .newTracker(R.xml.global_tracker);
        // Both dimensions start at the unregistered labels until a SetIdentity event arrives.
        userType = getUserType(null);
        membershipType = getMembershipType(null);
        // Registration comes last, so the bus cannot deliver an event before the tracker and both
        // dimensions are set.
        Logger.getOrCreateInstance(context).getEventBus()
            .register(this);
    }
}
