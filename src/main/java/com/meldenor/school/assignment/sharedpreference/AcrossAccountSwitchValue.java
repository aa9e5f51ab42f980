package com.meldenor.school.assignment.sharedpreference;

import android.content.Context;

/**
 * The shared preference definition for the values which used across account switch.
 */
public class AcrossAccountSwitchValue {

    /**
     * Null defaults mean the matching getters return null until a value is set, so callers must
     * handle null.
     */
    public static final String movieQualityDefault = null;
    public static final String downloadVideoQualityDefault = null;
    public static final String activeUserIdDefault = null;

    public static AcrossAccountSwitchValuePreference getPreference(Context context) {
        // The store name is fixed; under a different name, values already stored would no longer
        // be read.
        return AcrossAccountSwitchValuePreference.create(context, "across_account_switch_pref");
    }
}
