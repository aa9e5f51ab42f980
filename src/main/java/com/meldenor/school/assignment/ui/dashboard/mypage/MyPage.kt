/*
 * Decides which my-page tabs a user sees and builds them with localized titles. buildTabs chooses
 * pages from the user's flags in a fixed order, and createTab turns each page into a Tab whose
 * title comes from a string resource.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage

import android.content.Context
import com.meldenor.schema.User
import com.meldenor.school.assignment.R

internal sealed class MyPage {

  object PROFILE : MyPage()

  object SCHOOL : MyPage()

  object WEEKLY_GOAL : MyPage()

  internal class Tab(
    val myPage: MyPage,
    val title: String
  ) {
    companion object {

      /**
       * The when has no else branch, so adding a MyPage subtype requires a new branch here.
       */
      fun createTab(context: Context, page: MyPage): Tab = when (page) {
        PROFILE -> profileTab(context)
        SCHOOL -> schoolTab(context)
        WEEKLY_GOAL -> weeklyGoalTab(context)
      }

      fun profileTab(context: Context) = Tab(
        myPage = PROFILE,
        title = context.getString(R.string.mypage_tab_profile)
      )

      fun schoolTab(context: Context) = Tab(
        myPage = SCHOOL,
        title = context.getString(R.string.mypage_tab_school)
      )

      fun weeklyGoalTab(context: Context) = Tab(
        myPage = WEEKLY_GOAL,
        title = context.getString(R.string.mypage_tab_weekly_goal)
      )
    }
  }

  companion object {

    /**
     * Order is fixed: a weekly-goal target with a school-use profile gets WEEKLY_GOAL, SCHOOL,
     * PROFILE, while a user with neither flag gets only PROFILE.
     */
    fun buildTabs(context: Context, user: User): List<Tab> {
      val pages: MutableList<MyPage> = mutableListOf()

      if (user.isWeeklyGoalTarget) {
        pages.add(WEEKLY_GOAL)
      }

      // A null profile counts as not for school use.
      if (user.profile?.forSchoolUse == true) {
        pages.add(SCHOOL)
      }

      pages.add(PROFILE)

      return pages.map { Tab.createTab(context, it) }

    }

  }

}
