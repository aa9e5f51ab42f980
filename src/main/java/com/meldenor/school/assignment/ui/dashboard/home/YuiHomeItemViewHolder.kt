/*
 * Maps a user's grade to the recommended tabs shown on the home screen.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import com.meldenor.schema.User
import com.meldenor.school.assignment.ui.dashboard.courses.my.TabType
import com.meldenor.school.assignment.ui.dashboard.courses.my.recommended.RecommendedTabType

/**
 * ユーザーの学年につきサポートしているタブタイプリストを返す
 * 一つも無い場合は空リスト
 */
fun User?.resolveRecommendedTabTypes(): List<RecommendedTabType> {
    val tabType = this.resolveTabType()
    // A null user, a user with no grade, or an unmatched grade all resolve to SINGLE_TAB, which
    // yields no tabs.
    if (tabType == TabType.SINGLE_TAB) {
        return emptyList()
    }
    val tabTypes =
        if (this != null && this.hasFeatureAyaYuiOnlineCoaching() && this.aya?.grade?.isJuniorHighSchool() == true) {
            listOf(
                tabType,
                TabType.MULTI_TAB_YUI
            )
        } else {
            listOf(tabType)
        }
    return RecommendedTabType.fromTabTypes(tabTypes)
}

private fun User?.resolveTabType(): TabType {
    val grade = this?.aya?.grade ?: return TabType.SINGLE_TAB
    return when {
        grade.isElementarySchoolG4toG6() -> TabType.MULTI_TAB_G4_G6
        // This check comes before isJuniorHighSchool, so a grade that matches both maps to
        // MULTI_TAB_G9.
        grade.isJuniorHighSchoolThirdYear() -> TabType.MULTI_TAB_G9
        grade.isJuniorHighSchool() -> TabType.MULTI_TAB_G7_G8
        else -> TabType.SINGLE_TAB
    }
}
