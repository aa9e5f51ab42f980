/*
 * Hosts the name-editing screen: it shows the shared fragment container layout, adds a
 * NameEditorFragment on first creation, puts a save menu in the action bar and closes itself when
 * Up is pressed.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.meldenor.school.assignment.R
import androidx.appcompat.app.AppCompatActivity

class NameEditorActivity: AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NameEditorActivity::class.java)
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.name_editor_title)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        setupActionBar()
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing fragment and adding it again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, NameEditorFragment.newInstance())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up just finishes the activity; other items, including save, go to the superclass so
            // the fragment can handle them.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
