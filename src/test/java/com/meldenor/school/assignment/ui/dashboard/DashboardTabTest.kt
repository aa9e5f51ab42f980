/*
 * Checks DashboardTab.tabsFor against User values built from features, the paid flag, a grade code
 * and the Tara flag, asserting whole tab lists or single positions.
 */
package com.meldenor.school.assignment.ui.dashboard

import com.meldenor.schema.Grade
import com.meldenor.schema.Profile
import com.meldenor.schema.User
import com.meldenor.schema.User.Feature
import org.junit.Assert.assertEquals
import org.junit.Test

class DashboardTabTest {

    /**
     * Builds a User with only the fields the tab choice is checked on; without gradeCode the
     * profile's grade stays null.
     */
    private fun user(vararg features: Feature, paid: Boolean = false, gradeCode: Int? = null, tara: Boolean? = null) = User(
        paid = paid, features = features.toList(), canUseTaraJuniorHigh = tara,
        aya = Profile(grade = gradeCode?.let { code -> Grade().apply { this.code = code } }),
    )

    /** The tabs follow the user's plan: coaching (the message tab with messaging), school, paid high school, grade. */
    @Test
    fun tabsFollowThePlan() {
        assertEquals(
            listOf(DashboardTab.Todo.Coaching, DashboardTab.CourseGallery, DashboardTab.MyCourse, DashboardTab.Message, DashboardTab.MyPage),
            DashboardTab.tabsFor(user(Feature.AYA_COACHING, Feature.MESSAGING)),
        )
        assertEquals(DashboardTab.Home.YuiCoaching, DashboardTab.tabsFor(user(Feature.AYA_YUI)).first())
        // With school and paid, the school tab is at index 3, the fourth.
        assertEquals(DashboardTab.School, DashboardTab.tabsFor(user(Feature.AYA_SCHOOL, paid = true))[3])
        assertEquals(
            listOf(DashboardTab.Home.Basic, DashboardTab.StudyPlan, DashboardTab.CourseGallery, DashboardTab.MyCourse, DashboardTab.MyPage),
            DashboardTab.tabsFor(user(Feature.BASIC_STUDY_PLAN, paid = true, gradeCode = 2)),
        )
        // No features and grade code 2 leave the three common tabs.
        assertEquals(listOf(DashboardTab.CourseGallery, DashboardTab.MyCourse, DashboardTab.MyPage), DashboardTab.tabsFor(user(gradeCode = 2)))
        // Grade code 23 puts the ElementarySixth Tara tab at index 2.
        assertEquals(DashboardTab.TaraRecommendationTab.ElementarySixth, DashboardTab.tabsFor(user(gradeCode = 23))[2])
        // With tara set to false, grade code 21 still yields three tabs.
        assertEquals(3, DashboardTab.tabsFor(user(gradeCode = 21, tara = false)).size)
    }
}
