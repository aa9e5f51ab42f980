/*
 * Hosts the chapter search screen in a data-bound layout with a toolbar and places a
 * ChapterSearchFragment in its container on first creation. Back presses and the toolbar's up
 * arrow both call finish, which plays the zoom-out exit animation.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ActivityChapterSearchBinding

class ChapterSearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChapterSearchBinding

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.zoom_out)
    }

    override fun onBackPressed() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(0, R.anim.zoom_out)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chapter_search)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.also {
            it.title = null
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment. A missing caller screen name extra throws here.
        if (null == savedInstanceState) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_activity__fragment_container, ChapterSearchFragment.newInstance(callerScreenName = intent?.getStringExtra("arg caller screen name")
                    ?: throw IllegalStateException("callerScreenName must be provided as intent-extra.")))
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)

    companion object {
        // The extra key must match the one onCreate reads. SINGLE_TOP avoids stacking a second
        // copy when this activity is already on top.
        fun createIntent(context: Context, callerScreenName: String) = Intent(context, ChapterSearchActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("arg caller screen name", callerScreenName)
        }
    }
}
