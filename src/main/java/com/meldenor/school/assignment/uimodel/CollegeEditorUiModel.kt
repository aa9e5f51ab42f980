/*
 * Wraps an optional college and department for the college editor list, exposing their names as
 * non-null strings and choosing a visibility from the launch type.
 */
package com.meldenor.school.assignment.uimodel

import android.view.View
import com.meldenor.schema.College
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.CollegeEditorActivity

class CollegeEditorUiModel(
    val college: College?,
    val department: College.Department?,
    launchType: CollegeEditorActivity.LaunchType,
    val order: Int
) {
    /**
     * This is VISIBLE only for the EDIT launch type and GONE for every other type.
     */
    val visibility: Int? = if (launchType == CollegeEditorActivity.LaunchType.EDIT) View.VISIBLE else View.GONE

    val collegeSelected = college != null

    var collegeName: String = ""
        private set
    var departmentName: String = ""
        private set

    /**
     * Names stay empty strings when the college, the department or their name is null.
     */
    init {
        college?.name?.let {
            collegeName = it
        }
        department?.name?.let {
            departmentName = it
        }
    }
}
