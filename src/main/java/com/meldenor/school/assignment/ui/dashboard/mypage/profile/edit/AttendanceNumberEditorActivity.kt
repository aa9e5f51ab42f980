/*
 * Hosts the attendance number editor. On first creation it puts AttendanceNumberEditorFragment
 * into the shared fragment container layout. It adds the save entry to the options menu and shows
 * an up arrow with the editor title. The fragment handles the save item; this activity only
 * handles the up arrow, by finishing.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.meldenor.school.assignment.R

class AttendanceNumberEditorActivity : AppCompatActivity() {

    companion object {
        fun createIntent(
            context: Context,
        ): Intent {
            return Intent(context, AttendanceNumberEditorActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        setUpActionBar()

        // A non-null state means the fragment manager restores the earlier fragment itself, so
        // adding another here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.fragment_container,
                    AttendanceNumberEditorFragment.newInstance()
                )
            }.commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up closes the screen without validating or saving anything.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun setUpActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.attendance_number_editor_title)
        }
    }
}
