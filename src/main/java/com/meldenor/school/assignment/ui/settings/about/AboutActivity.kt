package com.meldenor.school.assignment.ui.settings.about

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R

/**
 * Hosts AboutPreferenceFragment in fragment_container and finishes when the Up button is pressed.
 */
class AboutActivity : AppCompatActivity() {

    companion object {

        fun createIntent(context: Context): Intent = Intent(context, AboutActivity::class.java)

        /**
         * The help destination of the legacy navigation opens this screen.
         */
        fun createHelpIntent(activity: Activity): Intent = createIntent(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_base_activity)

        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.about_title)
        }

        // After recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, AboutPreferenceFragment.newInstance())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
