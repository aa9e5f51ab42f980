/*
 * Shows the preference screen inflated from R.xml.app_preferences and makes the in-app browser
 * checkbox also switch analytics collection on or off.
 */
package com.meldenor.school.assignment.ui.settings.notifications

import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.services.FirebaseAnalyticsHandler
import com.meldenor.school.assignment.ui.prefs.MultilineTitleCheckBoxPreference

class AppPreferenceFragment : PreferenceFragmentCompat() {

    companion object {}

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.app_preferences, rootKey)
    }

    /**
     * The lookups happen here because onCreatePreferences has already loaded the hierarchy; a
     * missing key yields null, and the listener is then simply not attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val screen = findPreference<PreferenceScreen>("preference")
        val category = findPreference<PreferenceCategory>("notification")
        val useInAppBrowser = findPreference<MultilineTitleCheckBoxPreference>("use_in_app_browser")
        // The cast expects the checkbox's Boolean value. Returning true lets the preference store
        // the new value after analytics collection has been updated.
        useInAppBrowser?.setOnPreferenceChangeListener { _, newValue ->
            val boolValue: Boolean = newValue as Boolean
            val firebaseAnalyticsHandler = FirebaseAnalyticsHandler.getInstance()
            firebaseAnalyticsHandler.setCollectionEnabled(boolValue)
            true
        }
    }
}
