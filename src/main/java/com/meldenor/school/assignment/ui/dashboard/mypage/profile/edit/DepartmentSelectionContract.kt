/*
 * Launches the department selection screen for a given order and college, and turns the returned
 * intent into a Department, or null if the screen was cancelled or returned no usable value.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.meldenor.schema.College.Department
import com.meldenor.school.assignment.model.ProfileSelectionType

/**
 * 所属学科選択画面へ遷移するContract。
 */
class DepartmentSelectionContract : ActivityResultContract<CollegeOrDepartmentInputData, Department?>() {
    /**
     * Unlike the college contract, this also passes selectedCollegeId under college_id, and that
     * value may be null.
     */
    override fun createIntent(context: Context, input: CollegeOrDepartmentInputData): Intent = ProfileSelectionActivity.createIntent(
        context,
        ProfileSelectionType.COLLEGE_DEPARTMENTS,
        bundleOf(
            "order" to input.collegeOrder,
            "college_id" to input.selectedCollegeId,
        ),
    )

    override fun parseResult(resultCode: Int, intent: Intent?): Department? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null

        // API 33 and later use the typed getSerializableExtra, while older versions use the
        // untyped one; the as? cast turns a value of any other type into null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("department", Department::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("department")
        } as? Department
    }
}
