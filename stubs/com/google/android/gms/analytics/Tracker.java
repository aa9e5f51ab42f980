// Stand-in for Google Analytics for Android (com.google.android.gms.analytics): only a 2015
// artifact holds it, and that clashes with current play-services. An outside analytics service,
// so nothing goes out; the tracker keeps what it is sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps each hit it is sent, with the screen name set at that time ("&cd"). */
public class Tracker {

    public final int configResId;
    public final List<Map<String, String>> sentHits = new ArrayList<>();
    private String screenName;

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        sentHits.add(hit);
    }
}
