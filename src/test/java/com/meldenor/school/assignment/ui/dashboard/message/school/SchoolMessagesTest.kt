package com.meldenor.school.assignment.ui.dashboard.message.school

import android.widget.Button
import android.widget.EditText
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.Screens
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailActivity
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee.AddresseeListActivity
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant.ParticipantListActivity
import com.meldenor.school.assignment.ui.views.SendMessageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SchoolMessagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }
    }

    /**
     * A message to a chosen teacher starts a conversation that opens with it and reaches the server;
     * with no text the send button stays off.
     */
    @Test
    fun messageToChosenTeacherStartsAConversation() {
        val dashboard = AppRun.login("ken", "ken-pass1")
        val addressees = AppRun.start(AddresseeListActivity.newIntent(dashboard, true))
        Screens.await(addressees, "健一 佐藤")
        Screens.tap(addressees, "健一 佐藤")
        val send = Screens.views(addressees, SendMessageView::class.java).single()
        val sendButton = Screens.views(send, Button::class.java).single()
        assertFalse(sendButton.isEnabled)

        Screens.views(send, EditText::class.java).single().setText("課題の提出日を教えてください。")
        AppRun.settle()
        assertTrue(sendButton.isEnabled)
        sendButton.performClick()
        val detail = AppRun.next()!!
        assertEquals(MessageDetailActivity::class.java, detail.javaClass)
        Screens.await(detail, "課題の提出日を教えてください。")
        val conversationId = detail.intent.getStringExtra("conversationId")!!
        assertEquals(listOf("課題の提出日を教えてください。"), AppRun.server.store.messages.messageTexts(conversationId))
    }

    /** A thread shows the teacher's messages and the user's own; its menu lists the thread's participants by name. */
    @Test
    fun threadShowsItsMessagesAndParticipants() {
        val dashboard = AppRun.login("hanako", "hanako-pass1")
        val thread = AppRun.start(MessageDetailActivity.createIntent(dashboard, "cv-hanako"))
        Screens.await(thread, "x が 1 増えたときの y の増え方を見てみましょう。")
        assertTrue("傾きの求め方がわかりません。" in AppRun.texts(thread))

        shadowOf(thread).clickMenuItem(R.id.action_participants)
        val participants = AppRun.next()!!
        assertEquals(ParticipantListActivity::class.java, participants.javaClass)
        Screens.await(participants, "佐藤 健一")
        assertTrue("山田 花子" in AppRun.texts(participants))
    }
}
