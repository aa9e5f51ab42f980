package com.meldenor.school.assignment.sharedpreference;

import android.content.Context;

/**
 * The shared preference definition for the values which used across the application without
 * related to any account and activity.
 */
public class ApplicationSharedValue {

    public static ApplicationSharedValuePreference getPreference(Context context) {
        // Fixed store name; under a different name, existing values would no longer be read.
        return ApplicationSharedValuePreference.create(context, "app_shared_pref");
    }
}
