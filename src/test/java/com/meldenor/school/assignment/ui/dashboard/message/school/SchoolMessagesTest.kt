package com.meldenor.school.assignment.ui.dashboard.message.school

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.dashboard.Screens
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailActivity
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee.AddresseeListActivity
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant.ParticipantListActivity
import com.meldenor.school.assignment.ui.start.StartActivity
import com.meldenor.school.assignment.ui.views.SendMessageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.meldenor.school.assignment.lib.paging.PagingState
import com.squareup.picasso.Picasso
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SchoolMessagesTest : AppTest() {
    /** Signs [user] in and taps a new message's notification: the user's conversation list over the dashboard. */
    private fun conversations(user: String): Activity {
        val app = AppRun.login(user, "$user-pass1").application
        AppRun.start(Intent(app, StartActivity::class.java).putExtra("a", "message"))
        return AppRun.next()!!
    }

    /**
     * A new message's notification opens a school user's conversations over the dashboard, page by page as the
     * server serves them: scrolled to its end, the list loads the next page, whose conversation opens with the
     * teacher's messages and the user's own; its menu lists the thread's participants by name.
     */
    @Test
    fun conversationsListedPageByPageAndOneOpens() {
        // More conversations than the list's first load (three pages of 20), all newer than the seeded ones.
        synchronized(AppRun.server.store) {
            repeat(60) { AppRun.server.store.messages.createConversation("u-hanako", listOf("s-sato"), JsonObject().apply { addProperty("message", "質問 $it") }) }
        }
        val dashboard = conversations("hanako")
        val list = Screens.views(dashboard, RecyclerView::class.java).last { it.id == R.id.recycler_view }
        AppRun.waitUntil {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            "佐藤先生" in AppRun.texts(dashboard)
        }
        assertTrue(list.adapter!!.itemCount > 60)

        Screens.tap(dashboard, "佐藤先生")
        val detail = AppRun.next()!!
        assertEquals("cv-hanako", detail.intent.getStringExtra("conversationId"))
        Screens.await(detail, "x が 1 増えたときの y の増え方を見てみましょう。")
        assertTrue("傾きの求め方がわかりません。" in AppRun.texts(detail))

        shadowOf(detail).clickMenuItem(R.id.action_participants)
        val participants = AppRun.next()!!
        assertEquals(ParticipantListActivity::class.java, participants.javaClass)
        Screens.await(participants, "佐藤 健一")
        assertTrue("山田 花子" in AppRun.texts(participants))
    }

    /**
     * A new message's notification that comes while the dashboard is open shows the list over it (the dashboard on
     * top takes the page); the list left, the tab's toolbar follows the tab again: its news badge goes once all news
     * is read.
     */
    @Test
    fun listLeftGivesTheTabItsToolbarBack() {
        val news = { mark: String -> listOf("n-1", "n-2").forEach { AppRun.server.store.messages.markNews("u-hanako", it, JsonObject().apply { addProperty("mark_as", mark) }) } }
        news("unread")
        try {
            val app = AppRun.login("hanako", "hanako-pass1").application
            // The dashboard is open when the notification comes: its page goes to that dashboard, paused meanwhile.
            val open = Robolectric.buildActivity(DashboardActivity::class.java, DashboardActivity.createIntent(app)).setup()
            val dashboard = open.get()
            AppRun.start(Intent(app, StartActivity::class.java).putExtra("a", "message"))
            var page: Intent? = null
            AppRun.waitUntil("no page opened") { shadowOf(app).nextStartedActivity?.also { page = it } != null }
            open.pause().newIntent(page).resume()
            AppRun.settle()
            assertTrue(dashboard.findViewById<View>(R.id.start_message_button).isShown)

            dashboard.onBackPressedDispatcher.onBackPressed()
            news("read")
            open.pause().resume()
            val toolbar = Screens.views(dashboard, Toolbar::class.java).single()
            AppRun.waitUntil("the news badge stays") { toolbar.menu.findItem(R.id.menu_news)?.isVisible == true }
        } finally {
            news("unread")
        }
    }

    /**
     * From the conversation list's new message button, a message to a chosen teacher starts a conversation that
     * opens with it and reaches the server; with no text the send button stays off.
     */
    @Test
    fun messageToChosenTeacherStartsAConversation() {
        conversations("ken").findViewById<View>(R.id.start_message_button).performClick()
        val addressees = AppRun.next()!!
        assertEquals(AddresseeListActivity::class.java, addressees.javaClass)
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

    /** After a reset to Initial has taken the paging footer away, the next page's footer comes back as an inserted row, at its place. */
    @Test
    fun footerInsertedAgainAfterPagingReset() {
        val state = MutableLiveData<PagingState>(PagingState.PagingLoading)
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val adapter = MessagePagedListAdapter(state, owner, Picasso.Builder(AppRun.app()).build()) {}
        val changes = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { changes += "inserted at $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { changes += "removed" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changes += "changed" }
        })
        state.value = PagingState.Initial
        state.value = PagingState.PagingLoading
        assertEquals(listOf("removed", "inserted at 0"), changes)
    }
}
