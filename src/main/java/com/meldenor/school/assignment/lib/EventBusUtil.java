/*
 * Registers or unregisters an EventBus subscriber only when its current state calls for it, and
 * logs any error from the bus instead of throwing it.
 */
package com.meldenor.school.assignment.lib;

import com.meldenor.school.assignment.firebase.analytics.Logger;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusUtil {

    private static final String TAG = EventBusUtil.class.getSimpleName();

    /**
     * Both methods lock on the class, so between concurrent calls the check and the change happen
     * together.
     */
    public static synchronized void registerIfNeeded(EventBus eventBus, Object subscriber) {
        try {
            if (!eventBus.isRegistered(subscriber)) {
                eventBus.register(subscriber);
            }
        } catch (Throwable e) {
            Logger.logError(TAG, "registerIfNeeded", e);
        }
    }

    public static synchronized void unregisterIfNeeded(EventBus eventBus, Object subscriber) {
        try {
            if (eventBus.isRegistered(subscriber)) {
                eventBus.unregister(subscriber);
            }
        } catch (Throwable e) {
            Logger.logError(TAG, "unregisterIfNeeded", e);
        }
    }
}
