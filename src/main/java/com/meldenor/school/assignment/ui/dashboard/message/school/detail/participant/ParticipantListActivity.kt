/*
 * Hosts one participant-list fragment for a single conversation, with an up arrow that closes the
 * screen. Callers build the launch intent with createIntent, which stores the id under
 * "conversationId". onCreate reads the id back and hands it to a new fragment only on a fresh
 * start.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R

class ParticipantListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val conversationId = intent.getStringExtra("conversationId")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_participant_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // here again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = ParticipantListFragment.newInstance(conversationId)

            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the up arrow enabled in onCreate; finishing returns to the previous
        // screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun createIntent(activity: Activity, conversationId: String): Intent =
            Intent(activity, ParticipantListActivity::class.java).apply {
                putExtra("conversationId", conversationId)
            }
    }
}
