package io.karte.android.tracking;

import java.util.Map;

/**
 * Static entry points that forward to TrackingService, passing null for every argument the
 * overload does not take.
 */
public abstract class Tracker {
    public static void c(Event event) {
        TrackingService.c(event, null, null);
    }

    /**
     * This is the only overload here that carries a completion, and it is passed on unchanged.
     */
    public static void d(Event event, TrackCompletion completion) {
        TrackingService.c(event, null, completion);
    }

    public static void e(Event event, String viewName) {
        TrackingService.c(event, viewName, null);
    }

    public static void a(Map values) {
        TrackingService.a(values, null);
    }

    public static void f(String eventName, Map values) {
        TrackingService.d(eventName, values, null);
    }

    public static void b(String eventName) {
        TrackingService.b(eventName, null, null);
    }

    public static void g(String eventName) {
        TrackingService.g(eventName, null, null, null);
    }
}
