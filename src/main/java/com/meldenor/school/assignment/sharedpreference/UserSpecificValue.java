/*
 * Maps a user id to a per-user preference store by prefixing it with usv_, so user 42 gets the
 * store usv_42. Deleting one user uses the same name. Deleting all users passes a filter that
 * matches any file name starting with usv_.
 */
package com.meldenor.school.assignment.sharedpreference;

import android.content.Context;

import com.meldenor.school.assignment.lib.SharedPreferenceCompat;

/**
 * preference for a user(=userId).
 */
public class UserSpecificValue {

    /**
     * Prefix of a user specific preference name, followed by the user id.
     */
    private static final String USER_SPECIFIC_PREFERENCE_PREFIX = "usv_";

    public static UserSpecificValuePreference getUserSpecificPreference(Context context,
            String userId) {
        String userSpecificPrefsName = USER_SPECIFIC_PREFERENCE_PREFIX + userId;
        return UserSpecificValuePreference.create(context, userSpecificPrefsName);
    }

    public static void deleteUserSpecificPreferences(Context context, String userId) {
        String userSpecificPrefsName = USER_SPECIFIC_PREFERENCE_PREFIX + userId;
        SharedPreferenceCompat.deleteSharedPrefs(context, userSpecificPrefsName);
    }

    public static void deleteAllUserSpecificPreferences(Context context) {
        // The filter also matches usv_unknown, which migration uses when no user id is known.
        SharedPreferenceCompat.deleteFiles(context, file -> file.getName().startsWith(USER_SPECIFIC_PREFERENCE_PREFIX));
    }
}
