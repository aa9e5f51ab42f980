/*
 * Describes one affiliated-university slot by its order, either filled with a college and
 * department or empty.
 */
package com.meldenor.school.assignment.students.mypage

/**
 * 登録されている所属大学の情報を表すデータ
 */
sealed interface RegisteredUniversityInfo {
    val order: Int
    data class Existing(
        override val order: Int,
        val college: College,
        val department: Department,
    ) : RegisteredUniversityInfo
    data class Empty(
        override val order: Int,
    ) : RegisteredUniversityInfo {
        /**
         * True only for the slot whose order is 1.
         */
        val isFirstOrder = order == 1
    }
}
