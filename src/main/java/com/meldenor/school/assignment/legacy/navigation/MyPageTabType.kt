/*
 * Two tab kinds, declared in the order PROFILE, then WEEKLY_GOAL.
 */
package com.meldenor.school.assignment.legacy.navigation

enum class MyPageTabType {
    PROFILE,
    WEEKLY_GOAL,
}
