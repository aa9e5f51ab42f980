/*
 * Reads two on/off settings from the app's default shared preferences, each stored under a key
 * taken from a string resource. A setting that was never stored reads as true.
 */
package com.meldenor.school.assignment.lib;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.meldenor.school.assignment.R;

public abstract class DefaultPreferenceUtil {
    public static boolean isWifiOnlyDownloadEnabled(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Because the key comes from a resource, it must match the key used wherever this setting
        // is written.
        String prefKey = context.getString(R.string.pref_key_first_option);
        return preferences.getBoolean(prefKey, true);
    }

    public static boolean isExpiredVideoDeletionEnabled(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String prefKey = context.getString(R.string.pref_key_second_option);
        // Same default as the Wi-Fi-only option: enabled when never set.
        return preferences.getBoolean(prefKey, true);
    }
}
