/*
 * Static entry points that forward each call to TrackingService and pass null for every argument
 * the caller does not supply. The Event overloads differ only in whether a view name or a
 * completion callback is passed. attribute, identify and view pass null for all their trailing
 * arguments.
 */
package io.karte.android.tracking;

import java.util.Map;

public abstract class Tracker {
    public static void track(Event event) {
        TrackingService.track(event, null, null);
    }

    public static void track(Event event, TrackCompletion completion) {
        TrackingService.track(event, null, completion);
    }

    public static void track(Event event, String viewName) {
        TrackingService.track(event, viewName, null);
    }

    public static void attribute(Map values) {
        TrackingService.attribute(values, null);
    }

    /**
     * Unlike the Event overloads, this overload passes the event name and values map through, with
     * null as the last argument.
     */
    public static void track(String eventName, Map values) {
        TrackingService.track(eventName, values, null);
    }

    public static void identify(String userId) {
        TrackingService.identify(userId, null, null);
    }

    public static void view(String viewName) {
        TrackingService.view(viewName, null, null, null);
    }
}
