package com.meldenor.school.assignment.tob

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonParser
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.students.mypage.CategoryOfInterest
import com.meldenor.school.assignment.students.mypage.College
import com.meldenor.school.assignment.students.mypage.Department
import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo
import com.meldenor.school.assignment.tob.appTob.ToBMainActivity
import com.meldenor.school.assignment.tob.features.profile.register.UniversityRegisterViewModel
import com.meldenor.school.assignment.ui.Screens
import com.meldenor.school.assignment.ui.dashboard.TodoScreens
import com.meldenor.school.assignment.ui.dashboard.mypage.MyPageTest
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.openTab
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.tapExactly
import com.meldenor.school.assignment.ui.study.LessonsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The school app's graphs that ToBMainActivity opens (Studyplus sync and exam student from the school tab, the university
 * choice from the profile editor), and its adaptive learning page on the to-do tab.
 */
class ToBGraphsTest : AppTest() {
    /** Signs hanako in and opens the school tab's row that shows [row]: the school app's screen it starts. */
    private fun schoolRow(row: Int): Activity {
        val dashboard = AppRun.login("hanako", "hanako-pass1")
        openTab(dashboard, R.id.tab_school)
        Screens.tapView(dashboard.window.decorView, dashboard.getString(row))
        return AppRun.next()!!.also { assertEquals(ToBMainActivity::class.java, it.javaClass) }
    }

    /** The next page the app hands to a browser (an ACTION_VIEW intent), waited for. */
    private fun openedPage(): String {
        val app = shadowOf(AppRun.app())
        var intent: Intent? = null
        AppRun.waitUntil("a page opened in the browser") {
            intent = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            intent != null
        }
        return intent!!.dataString!!
    }

    /** Studyplus sync: the user not yet consented agrees on the terms; the consent reaches the server and Studyplus opens. */
    @Test
    fun studyplusConsentReachesTheServerAndStudyplusOpens() {
        val sync = schoolRow(R.string.my_page_school_studyplus_sync)
        tapExactly(sync.getString(R.string.studyplus_sync_top_sync_button))
        tapExactly(sync.getString(R.string.studyplus_sync_terms_of_service_agree))
        AppRun.waitUntil("the consent on the server") { AppRun.server.store.accounts.getValue("u-hanako").studyplusConsented }
        assertEquals("https://sync-partner.example/oVKU", openedPage())
    }

    /** Exam student: the take-exam button opens the school site's exam page in the browser. */
    @Test
    fun examStudentOpensTheExamPage() {
        val exam = schoolRow(R.string.my_page_school_exam_student)
        tapExactly(exam.getString(R.string.examStudentTakeExamButton))
        assertEquals(true, openedPage().endsWith("ja/cbt/tests"))
    }

    /**
     * University choice (a high-school profile's): a college found in the search and one of its departments, completed,
     * come back to the profile editor, whose save sends them to the server (the web DM reminder, never answered, stays so).
     */
    @Test
    fun universityChosenInTheProfileEditorIsSavedToTheServer() {
        val editor = MyPageTest.schoolEditor("aoi", "中村 葵")
        tapExactly(editor.getString(R.string.university_choice_empty))
        AppRun.tap(editor, editor.getString(R.string.not_selected))
        tapExactly("東都大学")
        MyPageTest.awaitLaidOut(editor, "東都大学")
        MyPageTest.touch(editor, editor.getString(R.string.not_selected))
        tapExactly("理学部")
        tapExactly(editor.getString(R.string.complete))
        MyPageTest.awaitLaidOut(editor, "理学部")
        MyPageTest.saveWithPassword(editor, "aoi-pass1")
        AppRun.waitUntil("the choice on the server") {
            AppRun.server.store.accounts.getValue("u-aoi").chosenColleges.map { it.get("college_id").asString to it.get("department_id").asString } ==
                listOf("col-1" to "dep-1-1")
        }
        assertNull(AppRun.server.store.accounts.getValue("u-aoi").webdmRemindPermission)
    }

    /** The university register submits one or two of its up to three choices (with a category), but not none. */
    @Test
    fun universityRegisterSubmitsFewerThanThreeChoices() {
        val category = CategoryOfInterest("cat-1", "理学", "10")
        val one = UniversityRegisterViewModel.ViewState.Contents(
            listOf(RegisteredUniversityInfo.Existing(1, College("col-1", "東都大学"), Department("dep-1-1", "理学部")),
                RegisteredUniversityInfo.Empty(2), RegisteredUniversityInfo.Empty(3)),
            listOf(category), listOf(category), null, false,
        )
        assertTrue(one.canSubmit())
        assertFalse(one.copy(registeredUniversityInfoList = List(3) { RegisteredUniversityInfo.Empty(it + 1) }).canSubmit())
    }

    /**
     * Adaptive learning: the to-do tab's second page lists the server's recommended topics (a subject with none left shows
     * the "nothing recommended" card); a topic starts its lesson.
     */
    @Test
    fun adaptiveLearningListsTheRecommendedTopicsAndOpensOne() {
        // A subject with no topic left to recommend, on the server while the screen loads.
        val subjects = AppRun.server.store.seed.getAsJsonArray("kobetun_subjects")
        val empty = JsonParser.parseString("""{"name": "理科", "topic_ids": []}""")
        synchronized(AppRun.server.store) { subjects.add(empty) }
        val dashboard = try {
            AppRun.login("hanako", "hanako-pass1").also {
                TodoScreens.tap(it, it.getString(R.string.tab_recommended_topic))
                tapExactly(it.getString(R.string.close))
                tapExactly("理科")
            }
        } finally {
            synchronized(AppRun.server.store) { subjects.remove(empty) }
        }
        MyPageTest.awaitLaidOut(dashboard, dashboard.getString(R.string.kobetun_subject_empty_title))
        tapExactly("英語")
        MyPageTest.awaitLaidOut(dashboard, "be動詞の使い分け")
        tapExactly("be動詞の使い分け")
        val lesson = TodoScreens.startedIntent()
        assertEquals(LessonsActivity::class.java.name, lesson.component?.className)
        assertEquals("t-eng-1", lesson.getStringExtra("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"))
    }
}
