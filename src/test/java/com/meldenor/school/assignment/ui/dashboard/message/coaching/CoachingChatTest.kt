package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.Screens
import com.meldenor.school.assignment.ui.views.SendMessageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoachingChatTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }
    }

    /**
     * The dashboard's message tab opens the chat with the coach (the user's conversation), which shows the coach's
     * messages; a message sent there shows and reaches the server.
     */
    @Test
    fun chatWithTheCoach() {
        val dashboard = AppRun.login("riku", "riku-pass1")
        dashboard.findViewById<View>(R.id.tab_message).performClick()
        val chat = AppRun.next()!!
        assertEquals("cv-riku", chat.intent.getStringExtra("conversationId"))
        Screens.await(chat, "今週の学習計画を確認しましょう。")

        val send = Screens.views(chat, SendMessageView::class.java).single()
        Screens.views(send, EditText::class.java).single().setText("計画を見ました。")
        AppRun.settle()
        Screens.views(send, Button::class.java).single().performClick()
        Screens.await(chat, "計画を見ました。")
        assertEquals("計画を見ました。", AppRun.server.store.messages.messageTexts("cv-riku").last())
    }

    /** The chat's menu lists its participants and the images sent and received in it. */
    @Test
    fun participantsAndImagesFromTheChat() {
        val app = AppRun.login("riku", "riku-pass1").application
        val chat = AppRun.start(CoachingMessageDetailActivity.newReplyIntent(app, "cv-riku"))
        shadowOf(chat).clickMenuItem(R.id.k)
        val participants = AppRun.next()!!
        Screens.await(participants, "佐藤 健一")
        assertTrue("森 陸" in AppRun.texts(participants))

        shadowOf(chat).clickMenuItem(R.id.v)
        val images = AppRun.next()!!
        assertTrue(images.getString(R.string.coaching_image_list_tab_sent) in AppRun.texts(images))
    }
}
