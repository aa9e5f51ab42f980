/*
 * Turns a deep-link Uri into a navigation Destination, or null. The Uri must use the "qlearn"
 * scheme and have a path. The path is tested against the enum's patterns in declaration order, and
 * the first match picks the branch. That branch then runs its pattern again to read the ids in its
 * capture groups. A match that yields no id also returns null. Textbook links become a web view
 * Uri on the site from envConstPreference instead of an in-app screen.
 */
package com.meldenor.school.assignment.navigation

import android.net.Uri
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.legacy.navigation.DeepLinkToDestinationConverter
import com.meldenor.school.assignment.legacy.navigation.MyPageTabType
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.legacy.navigation.UriNavigator.Destination

class DeepLinkToDestinationConverterImpl(
    private val envConstPreference: EnvConstPreference
): DeepLinkToDestinationConverter {

    /**
     * Declaration order matters because fromPath takes the first pattern that matches. EditProfile
     * and Topics have no ^ anchor, so they match anywhere in a path. For "/course/a/topics/b",
     * both CourseTopic and Topics match, but CourseTopic comes first and wins.
     */
    private enum class DestinationType(
        private val regex: String
    ) {
        News("^/news/([^/]+)$"),
        Course("^/course/([^/]+)$"),
        /**
         * "topics?" accepts both "/topic/" and "/topics/" between the two ids.
         */
        CourseTopic("^/course/([^/]+)/topics?/([^/]+)$"),
        CourseSet("^/course_sets/([^/]+)$"),
        CourseSubset("^/course_sets/([^/]+)/course_subsets/([^/]+)$"),
        EditProfile("/settings/profile/edit"),
        InAppPurchase("^/in_app_purchase$"),
        MyPageWeeklyGoal("^/mypage/weekly_goal$"),
        MyPageProfile("^/mypage/profile$"),
        Topics("/topics/([^/]+)$"),
        BasicStudyPlan("^/basic_study_plan$"),
        /**
         * CourseSubset cannot take these paths: its second group excludes "/" and is anchored with
         * $, so "b/textbooks" fails there and reaches this entry.
         */
        TextBook("^/course_sets/([^/]+)/course_subsets/([^/]+)/textbooks$");

        fun toRegex(): Regex = Regex(regex)

        /**
         * groupValues[0] is the whole match, so ids start at index 1. No match gives an empty
         * list, which makes getOrNull return null.
         */
        fun matchGroups(path: String): List<String> =
            toRegex().find(path)?.groupValues ?: emptyList()

        companion object {
            fun fromPath(path: String) = DestinationType.values().firstOrNull {
                it.toRegex().containsMatchIn(path)
            }
        }
    }

    override fun convert(uri: Uri): UriNavigator.Destination? {
        if (uri.scheme != "qlearn") return null

        val path = uri.path ?: return null

        // A path that matches no pattern returns null from convert before any branch runs.
        return when(DestinationType.fromPath(path) ?: return null) {
            DestinationType.News -> DestinationType.News.matchGroups(path).getOrNull(1)?.let {
                Destination.InApp.Authed.News(it)
            }
            DestinationType.Course -> DestinationType.Course.matchGroups(path).getOrNull(1)?.let {
                Destination.InApp.Authed.CourseList(it)
            }
            DestinationType.CourseTopic -> DestinationType.CourseTopic.matchGroups(path).let {
                val courseId = it.getOrNull(1) ?: return null
                val topicId = it.getOrNull(2) ?: return null
                Destination.InApp.Authed.CourseTopic(courseId, topicId)
            }
            DestinationType.CourseSet -> DestinationType.CourseSet.matchGroups(path).getOrNull(1)?.let {
                Destination.InApp.Authed.CourseSet(it, null)
            }
            DestinationType.CourseSubset -> {
                val courseSetId = DestinationType.CourseSubset.matchGroups(path).getOrNull(1) ?: return null
                val courseSubsetId = DestinationType.CourseSubset.matchGroups(path).getOrNull(2) ?: return null
                Destination.InApp.Authed.CourseSet(courseSetId, courseSubsetId)
            }
            DestinationType.EditProfile -> Destination.InApp.Authed.EditProfile
            DestinationType.Topics -> DestinationType.Topics.matchGroups(path).getOrNull(1)?.let {
                Destination.InApp.Authed.Lesson(it)
            }
            DestinationType.BasicStudyPlan -> Destination.InApp.Authed.BasicStudyPlan
            // Every textbook path starts with "/" because of its ^/ anchor. For
            // "/course_sets/a/course_subsets/b/textbooks", the string parsed is qlearnSite
            // followed by "course_sets/a/course_subsets/b/textbooks".
            DestinationType.TextBook -> Destination.WebView.Uri(Uri.parse("${envConstPreference.qlearnSite}${path.substring(1)}"))
            DestinationType.InAppPurchase -> Destination.InApp.Authed.Purchase
            DestinationType.MyPageWeeklyGoal -> Destination.InApp.Authed.MyPage(MyPageTabType.WEEKLY_GOAL)
            DestinationType.MyPageProfile -> Destination.InApp.Authed.MyPage(MyPageTabType.PROFILE)
        }
    }
}
