package com.meldenor.school.assignment.ui.dashboard.mypage

import android.view.View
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        profile(school).classContainer.performClick()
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

    /** A home user has no school tab and edits the profile in the consumer app's screens. */
    @Test
    fun homeUserEditsTheProfileInTheConsumerScreens() {
        val home = AppRun.login("taro", "taro-pass1")
        assertNull(home.findViewById(R.id.tab_school))
        openTab(home, R.id.tab_my_page)
        awaitText(home, "佐々木 太郎")
        profile(home).classContainer.performClick()
        assertEquals(ToCMainActivity::class.java, AppRun.next()?.javaClass)
    }
}
