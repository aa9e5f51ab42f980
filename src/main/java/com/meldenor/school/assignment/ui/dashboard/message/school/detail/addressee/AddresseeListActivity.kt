package com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.BaseFragment
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant.ParticipantListFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import jp.ellanix.android.R

class AddresseeListActivity : AppCompatActivity() {

    // * DI * //

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by viewModels<AddresseeListViewModel> { viewModelFactory }

    // * LifeCycle * //

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate. A plain newIntent call leaves the conversation id
        // null.
        val canSend = intent.getBooleanExtra(EXTRA_CAN_SEND, false)
        val canSendConversationId = intent.getStringExtra(EXTRA_CAN_SEND_CONVERSATION_ID)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_placeholder)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.effects.observe(this) {
            // Only FinishScreen is handled. Every other effect is ignored here.
            when (it) {
                is AddresseeListViewModel.ViewEffect.FinishScreen -> finish()
                else -> {}
            }
        }

        // On recreation the fragment manager restores the existing fragment. Adding again would
        // stack a second copy.
        if (savedInstanceState == null) {
            val fragment: BaseFragment = if (canSend) {
                AddresseeListFragment.newInstance()
            } else {
                ParticipantListFragment.newInstance(canSendConversationId)
            }

            supportFragmentManager
                .beginTransaction()
                .add(R.id.content_V, fragment)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    // * Companion * //

    companion object {
        private const val EXTRA_CAN_SEND = "canSend"
        private const val EXTRA_CAN_SEND_CONVERSATION_ID = "conversationId"

        fun newIntent(activity: Activity, canSend: Boolean): Intent {
            return Intent(activity, AddresseeListActivity::class.java).apply {
                putExtra(EXTRA_CAN_SEND, canSend)
            }
        }

        fun newIntentForConversation(activity: Activity, conversationId: String): Intent {
            return Intent(activity, AddresseeListActivity::class.java).apply {
                // Always false here, so onCreate shows the participant list for this conversation.
                putExtra(EXTRA_CAN_SEND, false)
                putExtra(EXTRA_CAN_SEND_CONVERSATION_ID, conversationId)
            }
        }
    }
}
