/*
 * Hosts ClassNameEditorFragment under an action bar with an up button and a save menu. The
 * fragment does the editing and saving; the activity only inflates the menu and closes on up.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.meldenor.school.assignment.R

class ClassNameEditorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_name_editor)
        setupActionBar()
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing fragment, so adding it again would stack a second copy.
        savedInstanceState ?: run {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.container, ClassNameEditorFragment.newInstance())
            transaction.commit()
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.class_name_editor_title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile_editor, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Up finishes without saving. The save item falls through to super, which dispatches it to the
     * fragment.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, ClassNameEditorActivity::class.java)
    }
}
