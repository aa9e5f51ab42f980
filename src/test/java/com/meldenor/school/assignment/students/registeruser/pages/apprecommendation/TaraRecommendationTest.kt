package com.meldenor.school.assignment.students.registeruser.pages.apprecommendation

import android.content.Intent
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.students.FeaturesRun
import com.meldenor.school.assignment.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class TaraRecommendationTest : AppTest() {
    private fun awaitShown(activity: android.app.Activity, text: Int) =
        AppRun.waitUntil("\"${activity.getString(text)}\" not shown") { activity.getString(text) in AppRun.texts(activity) }

    /** A junior-high grade gets the Tara page, whose button opens the Tara app. */
    @Test
    fun juniorHighGradeIsSentToTara() {
        val signUp = FeaturesRun.signUpWithGrade("中学1年生")
        awaitShown(signUp, R.string.tara_recommendation_title)
        AppRun.tap(signUp, signUp.getString(R.string.install_app))
        val intent = shadowOf(AppRun.app()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("ellanix-tara://launch/", intent.dataString)
    }

    /** An elementary grade on a phone, which Tara for elementary school doesn't support, gets the page that explains where it runs. */
    @Test
    fun elementaryGradeOnAPhoneGetsTheSupportedDevices() {
        val signUp = FeaturesRun.signUpWithGrade("小学6年生")
        awaitShown(signUp, R.string.tara_recommendation_heading)
        AppRun.tap(signUp, signUp.getString(R.string.tara_recommendation_detail_link))
        assertEquals(WebViewActivity::class.java, AppRun.next()?.javaClass)
    }

    /** An elementary grade on a tablet gets the page that opens Tara for elementary school. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-xhdpi")
    fun elementaryGradeOnATabletOpensTara() {
        val signUp = FeaturesRun.signUpWithGrade("小学6年生")
        awaitShown(signUp, R.string.elementary_tara_recommendation_title)
    }
}
