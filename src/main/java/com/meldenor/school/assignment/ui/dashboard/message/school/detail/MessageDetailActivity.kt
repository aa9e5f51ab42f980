package com.meldenor.school.assignment.ui.dashboard.message.school.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class MessageDetailActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_CONVERSATION_ID = "conversationId"
        private const val EXTRA_CAN_REPLY = "canReply"
        private const val EXTRA_NOT_REPLYABLE_REASON = "notReplyableReason"

        /**
         * Every intent built here sets canReply to false. notReplyableReason may be null.
         */
        fun createIntent(context: Context, conversationId: String, notReplyableReason: String? = null): Intent {
            return Intent(context, MessageDetailActivity::class.java).apply {
                putExtra(EXTRA_CONVERSATION_ID, conversationId)
                putExtra(EXTRA_CAN_REPLY, false)
                putExtra(EXTRA_NOT_REPLYABLE_REASON, notReplyableReason)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_detail)
        // viewModelFactory is lateinit and throws if read before this call, so injection must come
        // first.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID)
            // Without an id there is nothing to load, so the screen closes after a toast.
            if (conversationId == null) {
                showToast(R.string.error_conversation_not_found)
                finish()
                return
            }
            val canReply = intent.getBooleanExtra(EXTRA_CAN_REPLY, false)
            val notReplyableReason = intent.getStringExtra(EXTRA_NOT_REPLYABLE_REASON)

            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    MessageDetailFragment.newInstance(
                        conversationId = conversationId,
                        canReply = canReply,
                        notReplyableReason = notReplyableReason
                    )
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow only finishes this activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
