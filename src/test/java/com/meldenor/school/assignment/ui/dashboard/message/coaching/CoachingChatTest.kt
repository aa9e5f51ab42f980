package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import android.widget.Button
import android.widget.EditText
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogCoachingSendImageBinding
import com.meldenor.school.assignment.databinding.DialogSubjectHelpBinding
import com.meldenor.school.assignment.databinding.FragmentCoachingMessageImageListBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageTextMineBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageTextOthersBinding
import com.meldenor.school.assignment.databinding.VSendMessageBinding
import com.meldenor.school.assignment.model.ImageListType
import com.meldenor.school.assignment.ui.Screens as AppScreens
import com.meldenor.school.assignment.ui.dashboard.Screens
import com.meldenor.school.assignment.ui.dashboard.message.coaching.subjectsupport.SubjectHelpDialogFragment
import com.meldenor.school.assignment.ui.views.SendMessageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class CoachingChatTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }

        /** A one-pixel PNG. */
        private val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
    }

    /**
     * The dashboard's message tab opens the chat with the coach (the user's conversation), which shows the coach's
     * messages; a message sent there shows and reaches the server, and the list, read from the bottom, shows the
     * conversation newest first, each message once.
     */
    @Test
    fun chatWithTheCoach() {
        // riku wrote once on an earlier visit, so the chat opens with two or more messages.
        val store = AppRun.server.store
        synchronized(store) { store.messages.postMessage("u-riku", "cv-riku", 20, JsonObject().apply { addProperty("message", "計画を立てました。") }) }
        val dashboard = AppRun.login("riku", "riku-pass1")
        dashboard.findViewById<View>(R.id.tab_message).performClick()
        val chat = AppRun.next()!!
        assertEquals("cv-riku", chat.intent.getStringExtra("conversationId"))
        Screens.await(chat, "今週の学習計画を確認しましょう。")
        val list = Screens.views(chat, RecyclerView::class.java).single { it.adapter is CoachingMessageListAdapter }
        // A text row holds the message itself in bodyText (where the PDF links go), the coach's and the user's own.
        fun bodies() = list.children.mapNotNull { row ->
            when (val binding = DataBindingUtil.getBinding<ViewDataBinding>(row)) {
                is ListitemCoachingMessageTextOthersBinding -> binding.bodyText.text.toString()
                is ListitemCoachingMessageTextMineBinding -> binding.bodyText.text.toString()
                else -> null
            }
        }.toList()
        assertTrue("bodyText: ${bodies()}", "今週の学習計画を確認しましょう。" in bodies())

        val send = Screens.views(chat, SendMessageView::class.java).single()
        Screens.views(send, EditText::class.java).single().setText("計画を見ました。")
        AppRun.settle()
        Screens.views(send, Button::class.java).single().performClick()
        Screens.await(chat, "計画を見ました。")
        assertTrue("bodyText: ${bodies()}", "計画を見ました。" in bodies())
        val texts = store.messages.messageTexts("cv-riku")
        assertEquals("計画を見ました。", texts.last())
        val shown = list.children.sortedByDescending { it.bottom }.flatMap { row -> AppScreens.texts(row).filter { it in texts } }.toList()
        // Read from the bottom, the list shows the newest first (the two newest at least), each message once.
        assertEquals(texts.filter { it.isNotEmpty() }.reversed().take(maxOf(shown.size, 2)), shown)
    }

    /**
     * An image picked from the gallery and sent in the chat reaches the server; the chat's menu lists its participants,
     * and the images sent and received in it (the user's and one the coach sent).
     */
    @Test
    fun imagePostedAndImagesListed() {
        val store = AppRun.server.store
        // The coach sends an image (through the stand-in server's own upload steps).
        synchronized(store) {
            val key = store.messages.uploadUrl(JsonObject().apply { addProperty("name", "coach.png") }).get("key").asString
            store.messages.putUpload(key, PNG)
            store.messages.postImage("s-sato", "cv-riku", JsonObject().apply { addProperty("key", key) })
        }
        val sent = store.messages.images("u-riku", true, 1, 100).size()
        val dashboard = AppRun.login("riku", "riku-pass1")
        dashboard.findViewById<View>(R.id.tab_message).performClick()
        val chat = AppRun.next()!! as FragmentActivity

        // A gallery app hands back an image file that the app's FileProvider serves, as a picked photo comes.
        val app = chat.application
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.Pick")
        shadowOf(app.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(app.packageManager).addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.resolveContentProvider(app.packageName + ".fileprovider", 0)!!)
        val picked = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", File(app.filesDir, "picked.png").apply { writeBytes(PNG) })

        // The JVM keeps Robolectric from opening the provider's file descriptor: its bytes are read as the provider would.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { PNG.inputStream() }
        val send = Screens.views(chat, SendMessageView::class.java).single()
        DataBindingUtil.getBinding<VSendMessageBinding>(send.getChildAt(0))!!.labelText.performClick()
        AppRun.settle()
        AppScreens.tapView(ShadowDialog.getLatestDialog().window!!.decorView, chat.getString(R.string.Z0))
        val started = generateSequence { shadowOf(chat).nextStartedActivityForResult }.toList()
        val request = started.firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT } ?: error("no gallery asked: ${ShadowToast.getTextOfLatestToast()}")
        shadowOf(chat).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        AppRun.settle()
        val dialog = chat.supportFragmentManager.findFragmentByTag("PostImageDialogFragment") as DialogFragment
        val post = DataBindingUtil.getBinding<DialogCoachingSendImageBinding>(dialog.requireView())!!
        AppRun.waitUntil("no preview") { post.overlayImage.visibility != View.VISIBLE }
        AppRun.tapShown(post.sendType)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.waitUntil { store.messages.images("u-riku", true, 1, 100).size() > sent }

        shadowOf(chat).clickMenuItem(R.id.k)
        val participants = AppRun.next()!!
        Screens.await(participants, "佐藤 健一")
        assertTrue("森 陸" in AppRun.texts(participants))

        shadowOf(chat).clickMenuItem(R.id.v)
        val images = AppRun.next()!! as FragmentActivity
        fun listed(type: ImageListType) = images.supportFragmentManager.fragments.single { it.arguments?.get("key_type") == type }
            .let { DataBindingUtil.getBinding<FragmentCoachingMessageImageListBinding>(it.requireView())!!.imageList.adapter!!.itemCount }
        AppRun.waitUntil { listed(ImageListType.SENT) > 0 && listed(ImageListType.RECEIVED) > 0 }
    }

    /** The subject help dialog lists every subject it is given, from a read-only list too. */
    @Test
    fun subjectHelpListsGivenSubjects() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = SubjectHelpDialogFragment.newInstance(listOf("数学", "英語"))
        dialog.show(activity.supportFragmentManager, null)
        AppRun.settle()
        assertEquals(2, DataBindingUtil.getBinding<DialogSubjectHelpBinding>(dialog.requireView())!!.subjectList.adapter!!.itemCount)
    }
}
