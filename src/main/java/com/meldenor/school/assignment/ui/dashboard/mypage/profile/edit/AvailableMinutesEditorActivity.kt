/*
 * Opens the editor for one weekday's AvailableMinutes. createIntent stores the item as a
 * serializable extra, and onCreate reads it back. onCreate also titles the action bar with the
 * item's weekdayLabel. On first creation it passes the same item to
 * AvailableMinutesEditorFragment, which keeps it in its arguments under the same key.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.meldenor.schema.yuicoaching.AvailableMinutes
import com.meldenor.school.assignment.R

class AvailableMinutesEditorActivity : AppCompatActivity() {

    companion object {
        fun createIntent(
            context: Context,
            item: AvailableMinutes
        ): Intent {
            return Intent(context, AvailableMinutesEditorActivity::class.java).apply {
                putExtra(AvailableMinutesEditorFragment.ARGS_AVAILABLE_MINUTES, item)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        // API 33 and later use the typed getSerializableExtra, and earlier levels use the untyped
        // one. Either way, the extra must be present and must be an AvailableMinutes, or the final
        // cast throws.
        val item: AvailableMinutes =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(
                    AvailableMinutesEditorFragment.ARGS_AVAILABLE_MINUTES,
                    AvailableMinutes::class.java
                )
            else
                intent.getSerializableExtra(AvailableMinutesEditorFragment.ARGS_AVAILABLE_MINUTES)
            ) as? AvailableMinutes as AvailableMinutes

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.available_minutes_editor_title, item.weekdayLabel)
        }

        // Restored state already holds the fragment, so it is added only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.fragment_container,
                    AvailableMinutesEditorFragment.newInstance(item)
                )
            }.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up finishes the screen; only the fragment's selection changes the minutes.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
