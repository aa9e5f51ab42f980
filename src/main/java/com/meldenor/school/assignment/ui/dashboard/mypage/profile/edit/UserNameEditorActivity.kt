/*
 * Hosts UserNameEditorFragment under an action bar that has an up button and a fixed title. It
 * inflates the options menu whose save item the fragment handles.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R

class UserNameEditorActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UserNameEditorActivity::class.java)
        }
    }

    private fun setupActionBar() {
        val actionBar = supportActionBar
        actionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.p1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.q)
        setupActionBar()

        // After recreation the fragment manager brings back the existing fragment, so adding one
        // only on first creation keeps the container from holding two.
        if (savedInstanceState == null) {
            val fragment = UserNameEditorFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.X1, fragment)
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.l, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Up closes the editor without saving, and other items go to the default handling.
     */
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
