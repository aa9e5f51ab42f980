/*
 * Maps a User's grade and enrolled school name into a display model whose two flags are computed
 * once at construction; a missing grade leaves both flags false.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.schema.User
import com.meldenor.school.assignment.students.mypage.profile.edit.user.GradeUiModel

data class ToCSchoolInfoUiModel(
  val grade: GradeUiModel?,
  val schoolName: String?,
) {
  val isGradeActive: Boolean = grade?.isHighSchool ?: false

  val hasGradeFlag: Boolean = grade?.overThanGraduateOfHighSchool == true

  companion object {
    fun from(user: User): ToCSchoolInfoUiModel = ToCSchoolInfoUiModel(
      grade = user.aya?.grade
        ?.let { grade -> GradeUiModel.fromGrade(grade) },
      schoolName = user.aya?.enrolledSchool?.name,
    )
  }
}
