/*
 * Gives Compose previews a fixed list of registered university choices through
 * PreviewParameterProvider.values.
 */
package com.meldenor.school.assignment.tob.features.profile.register

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldenor.school.assignment.students.mypage.College
import com.meldenor.school.assignment.students.mypage.Department
import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo

/**
 * Sample registered universities for the register screen's previews: one list of two choices.
 */
class RegisteredUniversityInfoProvider : PreviewParameterProvider<List<RegisteredUniversityInfo.Existing>> {
    /**
     * One element, so one preview. The list is typed as Existing only, so rows for an Empty slot
     * never appear with this data. The orders run 1 and 2.
     */
    override val values: Sequence<List<RegisteredUniversityInfo.Existing>> = sequenceOf(
        listOf(
            RegisteredUniversityInfo.Existing(1, College("c-1", "東京大学", "とうきょうだいがく"), Department("d-1", "文学部")),
            RegisteredUniversityInfo.Existing(2, College("c-2", "京都大学", "きょうとだいがく"), Department("d-2", "理学部")),
        ),
    )
}
