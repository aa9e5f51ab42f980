/*
 * Launches the college selection screen through ProfileSelectionActivity with the COLLEGES type
 * and the order extra, and hands back the chosen college ID, or null when nothing is chosen.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.meldenor.school.assignment.model.ProfileSelectionType

/**
 * 学校選択画面へ遷移するContract。
 */
class CollegeSelectionContract : ActivityResultContract<CollegeOrDepartmentInputData, String?>() {
    override fun createIntent(context: Context, input: CollegeOrDepartmentInputData): Intent = ProfileSelectionActivity.createIntent(
        context,
        ProfileSelectionType.COLLEGES,
        bundleOf(
            "order" to input.collegeOrder,
        ),
    )
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // A cancelled screen and a missing result intent both give null, so callers treat null as
        // no selection.
        if (resultCode != Activity.RESULT_OK || intent == null) return null

        return intent.getStringExtra("college_id")
    }
}
