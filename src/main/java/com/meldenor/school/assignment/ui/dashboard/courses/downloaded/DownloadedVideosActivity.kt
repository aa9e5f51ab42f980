/*
 * Hosts one DownloadedVideosFragment in contentFrame and sends both the system back action and the
 * toolbar up arrow to that fragment's handleBack. onCreate sets the layout and the action bar,
 * then adds the fragment only on first creation.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.downloaded

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.meldenor.school.assignment.R

class DownloadedVideosActivity : AppCompatActivity() {

    /**
     * The cast expects the fragment that onCreate added to sit in contentFrame.
     */
    fun handleBackPress() {
        val fragment = supportFragmentManager.findFragmentById(R.id.contentFrame) as DownloadedVideosFragment
        fragment.handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_downloaded_videos)

        setupActionBar()

        // Fragment Setup
        if (savedInstanceState == null) {
            // Skipped on recreation, when the fragment manager restores the existing fragment;
            // adding it again would stack a second one in contentFrame.
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.contentFrame, DownloadedVideosFragment.newInstance())
            transaction.commit()
        }

    }

    fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.downloaded_videos_title)
        }
    }

    /**
     * super is not called, so back handling rests on the fragment.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            handleBackPress()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, DownloadedVideosActivity::class.java)
        }
    }
}
