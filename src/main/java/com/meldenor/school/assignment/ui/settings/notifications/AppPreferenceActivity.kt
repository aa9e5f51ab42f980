/*
 * Hosts the notification settings screen: it adds the preference fragment, watches the default
 * shared preferences, and turns each change to one of three notification toggles into a partial
 * settings object passed to NotificationSettingsViewModel for patching. Injection must run before
 * the view model is built from viewModelFactory. The preference listener is registered in onCreate
 * and removed in onDestroy, so its lifetime matches the activity's.
 */
package com.meldenor.school.assignment.ui.settings.notifications

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.meldenor.schema.NotificationSettings
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class AppPreferenceActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    private lateinit var viewModel: NotificationSettingsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {

        /**
         * Builds the explicit intent that callers use to open this screen; it carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AppPreferenceActivity::class.java)
        }
    }

    private fun setUpActionBar() {
        supportActionBar?.apply {
            setTitle(R.string.notification_settings)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before anything
        // during creation can use it.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_preference)
        setUpActionBar()

        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this)

        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // a fresh start avoids stacking a duplicate in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, AppPreferenceFragment())
                commit()
            }
        }

        viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationSettingsViewModel::class.java)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in setUpActionBar closes this activity instead of navigating to
            // a parent.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        Logger.getInstance().logScreen(ScreenNames.SETTINGS_NOTIFICATION)
    }

    override fun onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        // A fresh object receives only the field for the changed key, so the patch carries just
        // that toggle, and a missing stored value reads as true. Any other key, or a null key,
        // matches no branch, and the untouched object still reaches patchNotificationSettings.
        val notificationSettings = NotificationSettings()

        when (key) {
            "notification_assignments" -> {
                notificationSettings.assignments = sharedPreferences.getBoolean(key, true)
            }
            "notification_messages" -> {
                notificationSettings.messages = sharedPreferences.getBoolean(key, true)
            }
            "notification_promotions" -> {
                notificationSettings.promotions = sharedPreferences.getBoolean(key, true)
            }
        }

        viewModel.patchNotificationSettings(notificationSettings)
    }

}
