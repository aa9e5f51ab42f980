/*
 * Hosts CoachingSubjectsViewFragment below a toolbar that has an up arrow, and the companion
 * builds intents to open it. Injection runs before super.onCreate. The fragment is added only on
 * first creation, because after recreation the FragmentManager restores it.
 */
package com.meldenor.school.assignment.ui.settings.coaching

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.ext.getQLearnApp

class CoachingSubjectsActivity : AppCompatActivity() {

    companion object {

        fun createIntent(context: Context) = Intent(context, CoachingSubjectsActivity::class.java)

        /**
         * Returns the same intent as createIntent, with no extras added.
         */
        fun createSettingsIntent(activity: Activity) = createIntent(activity)

        fun start(context: Context) = context.startActivity(createIntent(context))
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.ja)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.J4)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.a)

        setupToolbar()

        // After a configuration change the restored fragment is already in the container, so
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.I1, CoachingSubjectsViewFragment.newInstance())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up simply finishes this activity rather than navigating to a declared parent.
                finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }
}
