/*
 * Hosts SettingsFragment on a screen whose action bar shows a title and an up arrow that closes
 * the activity. createIntent builds the intent that opens it.
 */
package com.meldenor.school.assignment.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.ext.getQLearnApp

class SettingsActivity : AppCompatActivity() {

    companion object {
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, SettingsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so members are set before any fragment restoration
        // that happens inside it.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)
        setUpActionBar()
        // The fragment is added only on a first launch. After recreation the fragment manager
        // restores the existing one, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, SettingsFragment.newInstance())
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow finishes this activity instead of navigating to a parent screen.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setUpActionBar() {
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.settings_title)
        }
    }

}
