package com.meldenor.school.assignment.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * Provides the set handler, or a new handler on the main looper if none is set.
 */
public abstract class HandlerProvider {

    /**
     * Package-private so a fixed handler can be set. While it is null, every call creates a new
     * main-looper handler.
     */
    static Handler mainHandler = null;

    public static Handler getHandler() {
        return mainHandler != null ? mainHandler : new Handler(Looper.getMainLooper());
    }
}
