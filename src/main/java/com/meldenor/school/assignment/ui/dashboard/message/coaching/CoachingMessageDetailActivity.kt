/*
 * Shows one coaching conversation by hosting a CoachingMessageDetailFragment under a toolbar with
 * an up arrow. Callers build the launch Intent with one of the two companion factories, which set
 * the conversation id, an optional warning reason and whether replying is allowed. onCreate reads
 * those same extras back and passes them to the fragment. Injection runs inside onCreate, so
 * viewModelFactory is usable only after that call.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class CoachingMessageDetailActivity : AppCompatActivity() {

    /**
     * Filled by the login-user component in onCreate; as a lateinit field, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_coaching_message_detail)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the fragment it already holds, so the
        // fragment is added only on first creation to avoid stacking a second copy in the
        // container.
        if (savedInstanceState == null) {
            val intent = intent

            val conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID)
            // Without an id there is nothing to load, so the screen shows an error toast, closes,
            // and returns before any fragment is added.
            if (conversationId == null) {
                // Should not happen
                showResToast(R.string.error_message)
                finish()
                return
            }

            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    CoachingMessageDetailFragment.newInstance(
                        conversationId = conversationId,
                        warningMessage = intent.getStringExtra(EXTRA_WARNING_MESSAGE_REASON),
                        replyable = intent.getBooleanExtra(EXTRA_REPLYABLE, false),
                    )
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow only finishes this activity, returning to whatever screen
        // launched it.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        private const val EXTRA_CONVERSATION_ID = "conversationId"
        private const val EXTRA_WARNING_MESSAGE_REASON = "waning_message_reason"
        private const val EXTRA_REPLYABLE = "replyable"

        /**
         * Builds an intent for the warning variant, which is never replyable; a null reason is
         * stored as a null extra and reaches the fragment as null.
         */
        fun newIntentWithWarning(
            context: Context,
            conversationId: String,
            warningMessageReason: String?,
        ): Intent {
            return Intent(context, CoachingMessageDetailActivity::class.java).apply {
                putExtra(EXTRA_CONVERSATION_ID, conversationId)
                putExtra(EXTRA_WARNING_MESSAGE_REASON, warningMessageReason)
                putExtra(EXTRA_REPLYABLE, false)
            }
        }

        /**
         * Builds an intent for the reply variant, which sets no warning extra, so the fragment
         * receives a null warning message.
         */
        fun newReplyIntent(
            context: Context,
            conversationId: String,
        ): Intent {
            return Intent(context, CoachingMessageDetailActivity::class.java).apply {
                putExtra(EXTRA_CONVERSATION_ID, conversationId)
                putExtra(EXTRA_REPLYABLE, true)
            }
        }
    }
}
