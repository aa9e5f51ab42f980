/*
 * Shows the participant list of one conversation by hosting `CoachingParticipantListFragment` in
 * `R.id.container`. Callers build the launch intent with `createIntent`, which carries the
 * conversation ID that `onCreate` hands to the fragment.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.participant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.ext.getQLearnApp

class CoachingParticipantListActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_CONVERSATION_ID = "conversationId"

        fun createIntent(
            activity: Activity,
            conversationId: String
        ): Intent {
            return Intent(activity, CoachingParticipantListActivity::class.java).apply {
                putExtra(EXTRA_CONVERSATION_ID, conversationId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This can be null if the intent lacks the extra; the null is passed on into the
        // fragment's arguments unchanged.
        val conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID)
        // Injection runs before `super.onCreate` so dependencies are set before fragments are
        // restored.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coaching_participant_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, CoachingParticipantListFragment.newInstance(conversationId))
            }.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button closes this screen instead of navigating to a parent activity.
            android.R.id.home -> {
                finish()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
