package com.meldenor.school.assignment.ui.dashboard.mypage

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentMyPageProfileBinding
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageProfileFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.tob.appTob.ToBMainActivity
import com.meldenor.school.assignment.toc.appToc.ToCMainActivity
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.awaitText
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.openTab
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.tapExactly
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.typeInLastField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** My page: the signed-in user's profile, its editor (school and home users each get their own) and its save. */
@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }

        /** The binding of the profile page on the dashboard's my page. */
        fun profile(dashboard: android.app.Activity): FragmentMyPageProfileBinding {
            fun find(manager: FragmentManager): Fragment? = manager.fragments.firstNotNullOfOrNull {
                it as? MyPageProfileFragment ?: find(it.childFragmentManager)
            }
            val fragment = find((dashboard as FragmentActivity).supportFragmentManager) ?: error("no profile page")
            return DataBindingUtil.getBinding(fragment.requireView())!!
        }

        /** Signs the school user [user] (shown as [name]) in and opens the profile editor from my page. */
        fun schoolEditor(user: String, name: String): android.app.Activity {
            val dashboard = AppRun.login(user, "$user-pass1")
            openTab(dashboard, R.id.tab_my_page)
            awaitText(dashboard, name)
            AppRun.tapShown(profile(dashboard).classContainer)
            return AppRun.next()!!.also { assertEquals(ToBMainActivity::class.java, it.javaClass) }
        }

        /** Saves the profile editor's changes: its save asks for the password, which [password] answers. */
        fun saveWithPassword(editor: android.app.Activity, password: String) {
            tapExactly(editor.getString(R.string.edit_profile_menu_item))
            typeInLastField(password)
            tapExactly(editor.getString(R.string.o))
        }

        /** The composables' roots in every window the app shows. */
        private fun composeRoots(): List<ViewRootForTest> = AppRun.windows().flatMap(AppRun::composeRoots)

        /**
         * Waits until [activity] shows [text], measuring and laying out the composables of every window first: a
         * lazy list's rows and a scaffold's slots are composed only as they are measured.
         */
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        fun awaitLaidOut(activity: android.app.Activity, text: String) =
            AppRun.waitUntil("\"$text\" on ${activity.javaClass.simpleName}") {
                composeRoots().forEach { it.measureAndLayoutForTest() }
                AppRun.texts(activity).contains(text)
            }

        /**
         * Touches the middle of the composable of [activity] that shows [text] as a finger does, scrolled into sight
         * first: a row that anchors a menu has two clicks, the row's own and the anchor's, and only a touch reaches
         * the row's (its semantics give the anchor's).
         */
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        fun touch(activity: android.app.Activity, text: String) {
            val root = composeRoots().first { (it as View).rootView === activity.window.decorView }
            var node: androidx.compose.ui.semantics.SemanticsNode? = null
            AppRun.waitUntil("\"$text\" in sight on ${activity.javaClass.simpleName}") {
                root.measureAndLayoutForTest()
                AppRun.settle()
                val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                node = nodes.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                val bounds = node?.boundsInRoot
                val inSight = bounds != null && bounds.height > 0 && bounds.top > 0 && bounds.bottom < (root as View).height
                if (!inSight) nodes.lastOrNull { SemanticsActions.ScrollBy in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 100f)
                inSight
            }
            val center = node!!.boundsInRoot.center
            // Frames come as the clock moves from here on (Robolectric resets this for the next test): after a touch, a
            // composable's frames never end, and unpaused they would keep the main thread's idle going for ever.
            ShadowChoreographer.setPaused(true)
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                (root as View).dispatchTouchEvent(MotionEvent.obtain(time, time, action, center.x, center.y, 0))
            }
            AppRun.settle()
        }
    }

    @Test
    fun myPageShowsTheSignedInUser() {
        val dashboard = AppRun.login("ken", "ken-pass1")
        openTab(dashboard, R.id.tab_my_page)
        awaitText(dashboard, "鈴木 健")
        awaitText(dashboard, "ken")
    }

    /**
     * A school user has the school tab and edits the profile in the school app's screens; an e-mail saved in its
     * editor comes back to the profile editor, which shows it.
     */
    @Test
    fun schoolUserEditsTheProfileInTheSchoolScreens() {
        val school = AppRun.login("ken", "ken-pass1")
        assertNotNull(school.findViewById(R.id.tab_school))
        openTab(school, R.id.tab_my_page)
        awaitText(school, "鈴木 健")
        AppRun.tapShown(profile(school).classContainer)
        val editor = AppRun.next()!!
        assertEquals(ToBMainActivity::class.java, editor.javaClass)
        tapExactly(editor.getString(R.string.g))
        awaitText(editor, editor.getString(R.string.email_title))
        typeInLastField("ken.new@example.com")
        tapExactly(editor.getString(R.string.menu_save))
        AppRun.waitUntil("back on the profile editor with the new e-mail") {
            AppRun.texts(editor).let { it.contains("ken.new@example.com") && editor.getString(R.string.email_title) !in it }
        }
    }

    /**
     * The gender picked in the editor's menu, a prefecture of the app's list and the math textbook (the math row lists
     * the grade's math books) are saved to the server (after the password, the English textbook left unset), and the
     * editor closes.
     */
    @Test
    fun genderPickedInTheMenuIsSavedToTheServer() {
        val editor = schoolEditor("hanako", "山田 花子")
        touch(editor, editor.getString(R.string.E))
        tapExactly(editor.getString(R.string.edit_profile_girl_female))
        // Each picker keeps what is picked; back returns to the editor.
        touch(editor, editor.getString(R.string.D))
        tapExactly("神奈川県")
        (editor as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        touch(editor, editor.getString(R.string.school_book_math))
        tapExactly("みらいの数学2")
        (editor as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        saveWithPassword(editor, "hanako-pass1")
        AppRun.waitUntil("the gender on the server") { AppRun.server.store.userJson("u-hanako").get("gender")?.toString() == "\"f\"" }
        AppRun.waitUntil("the editor closed") { editor.isFinishing }
        assertEquals("14", AppRun.server.store.userJson("u-hanako").getAsJsonObject("aya").getAsJsonObject("prefecture").get("code").asString)
        assertNotEquals(editor.getString(R.string.edit_profile_error), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The password editor saves once the validation that its save starts has passed: a short password stays there with
     * its message, and the valid one typed next reaches the server with the profile editor's save.
     */
    @Test
    fun passwordEditorSavesOnlyAValidatedPassword() {
        val editor = schoolEditor("ken", "鈴木 健")
        touch(editor, editor.getString(R.string.S))
        val refused = "パスワードは英字と数字を含む8文字以上で入力してください"
        try {
            for (password in listOf("abc", "newpass22")) {
                AppRun.type(editor, 0, password)
                AppRun.type(editor, 1, password)
                tapExactly(editor.getString(R.string.save))
                AppRun.waitUntil("$password validated") { AppRun.texts(editor).any { refused in it } == (password == "abc") }
            }
            (editor as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            saveWithPassword(editor, "ken-pass1")
            AppRun.waitUntil("the new password on the server") { AppRun.server.store.accounts.getValue("u-ken").password == "newpass22" }
        } finally {
            AppRun.server.store.accounts.getValue("u-ken").password = "ken-pass1"
        }
    }

    /** An e-mail address that the server's validation refuses shows its message in the e-mail editor. */
    @Test
    fun refusedEmailShowsTheValidationMessage() {
        val editor = schoolEditor("ken", "鈴木 健")
        tapExactly(editor.getString(R.string.g))
        awaitText(editor, editor.getString(R.string.email_title))
        typeInLastField("ken.example.com")
        tapExactly(editor.getString(R.string.menu_save))
        awaitText(editor, "メールアドレスの形式が正しくありません")
    }

    /** A home user has no school tab and edits the profile in the consumer app's screens. */
    @Test
    fun homeUserEditsTheProfileInTheConsumerScreens() {
        val home = AppRun.login("taro", "taro-pass1")
        assertNull(home.findViewById(R.id.tab_school))
        openTab(home, R.id.tab_my_page)
        awaitText(home, "佐々木 太郎")
        AppRun.tapShown(profile(home).classContainer)
        assertEquals(ToCMainActivity::class.java, AppRun.next()?.javaClass)
    }
}
