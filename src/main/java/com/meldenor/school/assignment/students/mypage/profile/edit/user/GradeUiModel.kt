/*
 * Parcelable screen model holding a Grade's label and its two school-level flags, created through
 * fromGrade.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit.user

import android.os.Parcelable
import com.meldenor.schema.Grade
import kotlinx.parcelize.Parcelize

@Parcelize
data class GradeUiModel(
    val label: String?,
    val isHighSchool: Boolean,
    val overThanGraduateOfHighSchool: Boolean?,
) : Parcelable {

    companion object {
        fun fromGrade(grade: Grade): GradeUiModel {
            return GradeUiModel(
                label = grade.label,
                isHighSchool = grade.isHighSchool(),
                overThanGraduateOfHighSchool = grade.overThanGraduateOfHighSchool,
            )
        }
    }
}
