package com.meldenor.school.assignment.ui.dashboard.home

import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.Screens
import org.junit.Assert.assertTrue
import org.junit.Test

class YuiHomeTest : AppTest() {
    /** A Yui user's dashboard opens on the coaching home, with the course recommendations for the user's grade. */
    @Test
    fun homeShowsTheRecommendations() {
        val dashboard = AppRun.login("mio", "mio-pass1")
        Screens.await(dashboard, dashboard.getString(R.string.recommended_tab_starter_courses))
        assertTrue(dashboard.getString(R.string.recommended_tab_junior_high_exam_courses) in AppRun.texts(dashboard))
        Screens.await(dashboard, "数学 一次関数")
    }
}
