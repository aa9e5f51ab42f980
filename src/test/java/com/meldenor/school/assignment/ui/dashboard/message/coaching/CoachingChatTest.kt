package com.meldenor.school.assignment.ui.dashboard.message.coaching

import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.Screens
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
