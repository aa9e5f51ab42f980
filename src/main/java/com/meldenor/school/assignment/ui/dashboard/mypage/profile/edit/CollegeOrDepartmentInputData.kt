package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

/**
 * 選択する大学・学部の入力に用いるクラス。
 *
 * @property collegeOrder
 * 選択された順番
 * @property selectedCollegeId
 * 選択された大学のID
 */
data class CollegeOrDepartmentInputData(
    val collegeOrder: Int,
    val selectedCollegeId: String? = null,
)
