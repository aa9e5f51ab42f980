package com.meldenor.school.assignment.ui.settings.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ActivityCopyrightBinding

/**
 * Shows the copyright notices, opened from the about screen's copyright row.
 */
class CopyrightActivity : AppCompatActivity() {

    companion object {

        /**
         * A plain intent with no extras, since the screen needs nothing passed in.
         */
        fun newIntent(context: Context): Intent = Intent(context, CopyrightActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityCopyrightBinding = DataBindingUtil.setContentView(this, R.layout.activity_copyright)
        binding.copyrightText.setText(R.string.copyright_text)

        // supportActionBar is null when the theme has no action bar, and then no title or Up arrow
        // is set.
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.about_copyright)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the Up arrow finishes the activity; other items go to the superclass.
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
