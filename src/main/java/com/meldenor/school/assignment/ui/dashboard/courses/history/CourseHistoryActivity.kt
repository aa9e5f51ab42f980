/*
 * Opens the course history screen: createIntent builds a plain intent with no extras, onCreate
 * sets the action bar's title and Up arrow and adds the history fragment into fragment_container
 * once, and the Up arrow finishes the activity.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R

/**
 * Hosts CourseHistoryFragment, which lists the recently watched chapters.
 */
class CourseHistoryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.menu_course_history)
        }

        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // The fragment goes into fragment_container, so that id must be in the layout set
            // above or the commit fails.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, CourseHistoryFragment.newInstance())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the Up arrow is handled here; every other item goes to the superclass.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CourseHistoryActivity::class.java)
        }
    }
}
