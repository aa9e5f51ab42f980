/*
 * Models the dashboard's tabs as a closed set of singletons and picks the ordered tab list for a
 * user. Each tab supplies a title string, an icon drawable and a view id. tabsFor tests the user's
 * features in a fixed order and hands off to exactly one builder. The builders assemble their
 * lists with listOfNotNull, so optional tabs drop out when Message.ifMessagingEnabled or
 * TaraRecommendationTab.pickTab returns null. Tabs appear in the order each builder lists them.
 */
package com.meldenor.school.assignment.ui.dashboard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldenor.schema.User
import com.meldenor.school.assignment.R

/**
 * Every concrete tab is an object, so tabs compare by identity and a when over DashboardTab can be
 * exhaustive.
 */
sealed class DashboardTab {
    @StringRes
    abstract fun getTitleRes(): Int

    @DrawableRes
    abstract fun getIconRes(): Int

    abstract fun getViewId(): Int

    companion object {
        fun tabsFor(user: User): List<DashboardTab> {
            // The first matching branch wins. A user with both coaching features gets the plain
            // coaching tabs, and either kind of coaching takes precedence over isSchoolUser. The
            // Shinkobetsu branch and else both lead to buildTabs.
            return when {
                user.hasFeatureAyaOnlineCoaching() -> buildCoachingTabs(user)
                user.hasFeatureAyaYuiOnlineCoaching() -> buildYuiCoachingTabs(user)
                user.isSchoolUser -> buildSchoolTabs()
                user.hasFeatureAyaShinkobetsu -> buildTabs(user)
                else -> buildTabs(user)
            }
        }

        private fun buildTabs(user: User): List<DashboardTab> {
            val profile = user.aya
            // With no profile or grade, all three flags are false. Such a user takes the
            // high-school path when paid and the same path as preschool when unpaid.
            val isPreschool = profile?.grade?.isPreschool() == true
            val isElementarySchool = profile?.grade?.isElementarySchool() == true
            val isJuniorHightSchool = profile?.grade?.isJuniorHighSchool() == true
            return if (user.paid) {
                // This branch runs when the grade is none of preschool, elementary or junior high.
                // isHighSchoolAndAbove is still checked on its own, so a paid user with no grade
                // and isHighSchoolAndAbove false gets only CourseGallery, MyCourse and MyPage.
                if (!isPreschool && !isElementarySchool && !isJuniorHightSchool) {
                    // StudyPlan appears, second after Home, only when the basic study plan feature
                    // is present as well.
                    if (user.isHighSchoolAndAbove && user.hasBasicStudyPlanFeature()) {
                        listOf(
                            Home.Basic,
                            StudyPlan,
                            CourseGallery,
                            MyCourse,
                            MyPage
                        )
                    } else if (user.isHighSchoolAndAbove) {
                        listOfNotNull(
                            Home.Basic,
                            CourseGallery,
                            MyCourse,
                            MyPage
                        )
                    } else {
                        listOf(
                            CourseGallery,
                            MyCourse,
                            MyPage
                        )
                    }
                } else {
                    // This path is for paid preschool, elementary or junior-high users. The
                    // recommendation tab sits just before MyPage, or is dropped when pickTab
                    // returns null.
                    val recommendationTab = TaraRecommendationTab.pickTab(user)
                    listOfNotNull(CourseGallery, MyCourse, recommendationTab, MyPage)
                }
            } else {
                // Unpaid users outside elementary and junior high, preschool included, get the
                // three base tabs. Only elementary and junior-high users can get a recommendation
                // tab here.
                if (!isElementarySchool && !isJuniorHightSchool) {
                    listOf(CourseGallery, MyCourse, MyPage)
                } else {
                    val recommendationTab = TaraRecommendationTab.pickTab(user)
                    listOfNotNull(CourseGallery, MyCourse, recommendationTab, MyPage)
                }
            }
        }

        /**
         * Coaching users start with the coaching to-do tab and get Message only when messaging is
         * enabled, which gives four or five tabs.
         */
        private fun buildCoachingTabs(user: User): List<DashboardTab> =
            listOfNotNull(
                Todo.Coaching,
                CourseGallery,
                MyCourse,
                Message.ifMessagingEnabled(user),
                MyPage
            )

        /**
         * This list has the same shape as the coaching list but opens with the Yui variant of Home
         * instead of a to-do tab.
         */
        private fun buildYuiCoachingTabs(user: User): List<DashboardTab> =
            listOfNotNull(
                Home.YuiCoaching,
                CourseGallery,
                MyCourse,
                Message.ifMessagingEnabled(user),
                MyPage
            )

        private fun buildSchoolTabs(): List<DashboardTab> =
            listOfNotNull(
                Todo.School,
                CourseGallery,
                MyCourse,
                School,
                MyPage
            )
    }

    /**
     * Both variants share this title, icon and view id, so they look the same and differ only as
     * distinct objects that code can tell apart.
     */
    sealed class Home : DashboardTab() {
        @StringRes
        override fun getTitleRes(): Int = R.string.dashboard_tab_home

        @DrawableRes
        override fun getIconRes(): Int = R.drawable.ic_tab_home

        override fun getViewId(): Int = R.id.tab_home

        object Basic : Home()

        object YuiCoaching : Home()
    }

    /**
     * Both variants use the icon that StudyPlan also uses, but they have their own view id, and
     * each one supplies its own title.
     */
    sealed class Todo : DashboardTab() {
        @DrawableRes
        override fun getIconRes(): Int = R.drawable.ic_tab_study_plan_todo

        override fun getViewId(): Int = R.id.tab_todo

        data object Coaching : Todo() {
            @StringRes
            override fun getTitleRes(): Int = R.string.dashboard_tab_todo_coaching
        }

        data object School : Todo() {
            @StringRes
            override fun getTitleRes(): Int = R.string.dashboard_tab_todo_school
        }
    }

    object CourseGallery : DashboardTab() {
        @StringRes
        override fun getTitleRes(): Int = R.string.dashboard_tab_course_gallery

        @DrawableRes
        override fun getIconRes(): Int = R.drawable.ic_tab_course_gallery

        override fun getViewId(): Int = R.id.tab_course_gallery
    }

    data object Message : DashboardTab(), NoContents {
        @StringRes
        override fun getTitleRes(): Int = R.string.dashboard_tab_message

        @DrawableRes
        override fun getIconRes(): Int = R.drawable.ic_tab_message

        override fun getViewId(): Int = R.id.tab_message

        /**
         * Returning null instead of a flag lets the builders pass the result straight into
         * listOfNotNull.
         */
        fun ifMessagingEnabled(user: User): Message? =
            if (user.hasFeatureMessaging()) {
                Message
            } else {
                null
            }
    }

    object MyCourse : DashboardTab() {
        @StringRes
        override fun getTitleRes(): Int = R.string.dashboard_tab_my_course

        @DrawableRes
        override fun getIconRes(): Int = R.drawable.ic_tab_my_course

        override fun getViewId(): Int = R.id.tab_my_course
    }

    data object MyPage : DashboardTab() {
        @StringRes
        override fun getTitleRes(): Int = R.string.dashboard_tab_my_page

        @DrawableRes
        override fun getIconRes(): Int = R.drawable.ic_tab_my_page

        override fun getViewId(): Int = R.id.tab_my_page
    }

    data object School : DashboardTab() {
        @StringRes
        override fun getTitleRes(): Int = R.string.dashboard_tab_school

        @DrawableRes
        override fun getIconRes(): Int = R.drawable.ic_tab_school

        override fun getViewId(): Int = R.id.tab_school
    }

    object StudyPlan : DashboardTab() {
        @StringRes
        override fun getTitleRes(): Int = R.string.dashboard_tab_study_plan

        @DrawableRes
        override fun getIconRes(): Int = R.drawable.ic_tab_study_plan_todo

        override fun getViewId(): Int = R.id.tab_study_plan
    }

    /**
     * Both variants share one icon and view id and add a description string alongside the title.
     */
    sealed class TaraRecommendationTab : DashboardTab() {
        @DrawableRes
        override fun getIconRes(): Int = R.drawable.ic_tab_tara_recommendation

        override fun getViewId(): Int = R.id.tab_tara_recommendation

        @StringRes
        abstract fun getDescriptionRes(): Int

        data object ElementarySixth : TaraRecommendationTab() {
            @StringRes
            override fun getTitleRes(): Int = R.string.dashboard_tab_tara_elementary_sixth

            override fun getDescriptionRes(): Int = R.string.tara_recommendation_description_elementary_sixth
        }

        data object JuniorHighSchool : TaraRecommendationTab() {
            @StringRes
            override fun getTitleRes(): Int = R.string.dashboard_tab_tara_junior_high

            override fun getDescriptionRes(): Int = R.string.tara_recommendation_description_junior_high
        }

        companion object {
            /**
             * Returns null only when canUseTaraJuniorHigh is exactly false. Otherwise the grade
             * code alone decides, so a user with no profile or grade, or with any other code, gets
             * JuniorHighSchool.
             */
            fun pickTab(user: User): TaraRecommendationTab? {
                // grade code 23 is the sixth grade of elementary school
                val isElementarySixth =
                    user.aya?.grade?.code == 23
                return if (user.canUseTaraJuniorHigh == false) {
                    null
                } else if (isElementarySixth) {
                    ElementarySixth
                } else {
                    JuniorHighSchool
                }
            }
        }
    }
}
