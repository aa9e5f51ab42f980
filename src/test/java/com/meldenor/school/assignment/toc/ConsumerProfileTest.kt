package com.meldenor.school.assignment.toc

import com.google.gson.JsonParser
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.toc.appToc.ToCMainActivity
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.awaitText
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.openTab
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.tapExactly
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.typeInLastField
import com.meldenor.school.assignment.ui.dashboard.mypage.MyPageTest
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consumer (home user) profile editor, which my page opens in the consumer app's screens. */
@RunWith(RobolectricTestRunner::class)
class ConsumerProfileTest {
    companion object {
        private const val PASSWORD = "home-pass1"

        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }
    }

    /** A home user of its own, signed up on the server, so that the edits leave the seed's users as they are. */
    private fun homeUser(gradeId: String): String {
        val store = AppRun.server.store
        val username = "home${System.nanoTime() % 1_000_000}"
        val email = "$username@example.com"
        val consent = store.signupVerification(JsonParser.parseString("""{"email":"$email"}""").asJsonObject).get("consent_id").asString
        store.signUp(JsonParser.parseString("""{"username":"$username","password":"$PASSWORD","email":"$email",
            "first_name":"希","last_name":"本田","grade_id":"$gradeId","consent_id":"$consent","code":"${store.verificationCodes[email]}"}""").asJsonObject)
        return username
    }

    /**
     * A home user edits the full name (a name that the server's validator refuses shows its message), the user name (the
     * app's rule sets no length), the grade (a graduate changes it, after the notice, among the grades past high school),
     * and the high school (prefecture, initial row, school), then saves with the password: the server has them all.
     */
    @Test
    fun homeUserEditsNameUserNameGradeAndHighSchoolAndSavesThem() {
        val username = homeUser("g-grad")
        val home = AppRun.login(username, PASSWORD)
        openTab(home, R.id.tab_my_page)
        awaitText(home, "本田 希")
        MyPageTest.profile(home).classContainer.performClick()
        val editor = AppRun.next()!!
        assertEquals(ToCMainActivity::class.java, editor.javaClass)

        tapExactly(editor.getString(R.string.P))
        awaitText(editor, editor.getString(R.string.name_edit_title))
        typeInLastField("あ".repeat(21))
        tapExactly(editor.getString(R.string.save))
        awaitText(editor, "・20文字以内で入力してください")
        typeInLastField("未来")
        tapExactly(editor.getString(R.string.save))
        AppRun.waitUntil("back on the editor with the new name") {
            AppRun.texts(editor).let { texts -> texts.any { "未来" in it } && editor.getString(R.string.name_edit_title) !in texts }
        }

        val renamed = "$username.from-the-editor"
        tapExactly(editor.getString(R.string.m))
        typeInLastField(renamed)
        tapExactly(editor.getString(R.string.save))
        AppRun.waitUntil("back on the editor with the new user name") {
            AppRun.texts(editor).let { texts -> renamed in texts && editor.getString(R.string.username) !in texts }
        }

        tapExactly(editor.getString(R.string.school_info_grade))
        tapExactly(editor.getString(R.string.grade_change_exceptional_user_positive_button))
        tapExactly("社会人")
        awaitText(editor, editor.getString(R.string.school_info_school_name))
        awaitText(editor, "社会人")

        tapExactly(editor.getString(R.string.school_info_school_name))
        tapExactly("東京都")
        tapExactly("あ")
        tapExactly("青葉高等学校")
        awaitText(editor, editor.getString(R.string.school_info_grade))
        awaitText(editor, "青葉高等学校")

        tapExactly(editor.getString(R.string.edit_profile_menu_item))
        typeInLastField(PASSWORD)
        tapExactly(editor.getString(R.string.o))
        AppRun.waitUntil("the editor closes once saved") { editor.isFinishing }

        val user = AppRun.server.store.accounts.values.single { it.user.get("username").asString == renamed }.user
        assertEquals("未来", user.get("first_name").asString)
        val aya = user.getAsJsonObject("aya")
        assertEquals("g-adult", aya.getAsJsonObject("grade").get("id").asString)
        assertEquals("青葉高等学校", aya.getAsJsonObject("enrolled_school").get("name").asString)
    }
}
