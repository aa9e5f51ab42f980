/*
 * Hosts the feedback flow in one container: onCreate adds the input screen with the rating from
 * the launching intent, and when that screen reports a send through SendFeedbackCallback, the
 * container switches to the completion screen. Back presses and the toolbar up button both go
 * through handleBackNavigation. It lets the input screen confirm discarding a draft and otherwise
 * uses the default back handling.
 */
package com.meldenor.school.assignment.ui.settings.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment

class FeedbackActivity : AppCompatActivity(), FeedbackInputFragment.SendFeedbackCallback {

    companion object {

        /**
         * The extra is written only for a non-null rating, and onCreate reads a missing extra as
         * -1.0f. So createIntent(context) opens an input screen with rating -1.0.
         */
        fun createIntent(context: Context, rating: Float? = null): Intent {
            return Intent(context, FeedbackActivity::class.java).apply {
                if (rating != null) {
                    putExtra(FeedbackInputFragment.ARG_RATING, rating)
                }
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.feedback_title)
        }
    }

    override fun onFeedbackSent() {
        supportFragmentManager.beginTransaction().apply {
            // The transaction is not added to the back stack, so once the completion screen shows,
            // the default back action leaves the activity.
            replace(R.id.fragment_container, FeedbackCompleteFragment.newInstance())
            commit()
        }
    }

    private fun handleBackNavigation() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as BaseFragment
        if (fragment is FeedbackInputFragment) {
            fragment.confirmDiscardAndExit()
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        handleBackNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        setupActionBar()

        // On recreation the fragment manager restores the existing fragment, so adding one again
        // here would stack a second input screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, FeedbackInputFragment.newInstance(intent.getFloatExtra(FeedbackInputFragment.ARG_RATING, -1.0f)))
                commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                handleBackNavigation()
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
