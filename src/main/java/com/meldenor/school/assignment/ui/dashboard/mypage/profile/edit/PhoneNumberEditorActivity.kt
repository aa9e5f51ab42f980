/*
 * Hosts the phone number editor: it sets up an action bar with a back arrow, inflates the shared
 * profile editor menu and adds a PhoneNumberEditorFragment, which handles validation and saving.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R

class PhoneNumberEditorActivity : AppCompatActivity() {
    private fun setupActionBar() {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.phone_number_editor_title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_editor)
        setupActionBar()
        // Only a fresh start adds the fragment, because after recreation the fragment manager
        // already restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                add(R.id.fragment_container, PhoneNumberEditorFragment.newInstance())
                commit()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile_editor, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the editor and returns true so the event is consumed here; other items go to
        // the superclass, which passes unhandled ones on to the fragment.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun createIntent(activity: Activity): Intent {
            return Intent(activity, PhoneNumberEditorActivity::class.java)
        }
    }
}
