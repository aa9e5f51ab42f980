// Stand-in for the Garum library (com.os.operando.garum), which no registry here serves: written
// from the app's calls. Models are kept in SharedPreferences.
package com.os.operando.garum;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Set up once by the Application; PrefModel finds its SharedPreferences through it. */
public final class Garum {

    private static final String TAG = "Garum";
    private static Configuration configuration;
    private static boolean loggingEnabled;
    private static final Map<String, SharedPreferences> openedPreferences = new HashMap<>();

    private Garum() {
    }

    public static synchronized void initialize(Configuration configuration, boolean loggingEnabled) {
        Garum.configuration = configuration;
        Garum.loggingEnabled = loggingEnabled;
        openedPreferences.clear();
        log("initialized with " + configuration.getModelClasses());
    }

    public static synchronized SharedPreferences getSharedPreferences(String name) {
        if (configuration == null) {
            throw new IllegalStateException("Garum.initialize has not run");
        }
        SharedPreferences preferences = openedPreferences.get(name);
        if (preferences == null) {
            preferences = configuration.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
            if (configuration.isCacheEnabled()) {
                openedPreferences.put(name, preferences);
            }
        }
        return preferences;
    }

    public static void log(String message) {
        if (loggingEnabled) {
            Log.d(TAG, message);
        }
    }
}
