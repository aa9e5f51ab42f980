/*
 * Chooses the grade-specific section of a profile edit screen from a User. from reads the user's
 * grade. A junior high grade yields JuniorHighSchool, with books and a first-choice prefecture
 * taken from the user. A high school user yields HighSchool, wrapping the caller's university and
 * category lists unchanged, and anyone else yields null.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.schema.User
import com.meldenor.school.assignment.core.common.parameter.StringSource
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.students.mypage.CategoryOfInterest
import com.meldenor.school.assignment.students.mypage.profile.edit.BookUiModel
import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode
import com.meldenor.school.assignment.students.mypage.profile.edit.prefecture.PrefectureUiModel

sealed interface SchoolPerGradeUiModel {

  companion object {
    // Order in which junior high school books are listed, by subject.
    private val subjects = listOf(
      SubjectCode.JAPANESE,
      SubjectCode.MATH,
      SubjectCode.ENGLISH,
      SubjectCode.SCIENCE,
      SubjectCode.GEOGRAPHY,
      SubjectCode.HISTORY,
      SubjectCode.CIVICS,
    )

    fun from(
      user: User,
      registeredUniversity: List<Any>,
      selectedCategory: List<CategoryOfInterest>?,
    ): SchoolPerGradeUiModel? {
      val grade = user.aya?.grade

      return when {
        // Tested before isHighSchool, so a user matching both gets the junior high model; a null
        // grade skips this branch.
        grade?.isJuniorHighSchool() == true -> {
          val books = user.aya?.schoolBooks ?: emptyList()
          // Books sort by their subject's position in subjects. A subject outside that list gets
          // index -1 and comes first, and books with equal subjects keep their stored order
          // because sortedBy is stable.
          JuniorHighSchool(
            isYuiUser = user.isYuiUser && user.aya?.grade?.isJuniorHighSchool() == true,
            books = books.map { BookUiModel.fromSchoolBook(it) }
              .sortedBy { subjects.indexOf(it.subjectCode) },
            firstChoicePrefecture = user
              .aya
              ?.firstChoicePrefecture
              ?.let { PrefectureUiModel.fromPrefecture(it) },
          )
        }
        user.isHighSchool -> HighSchool(registeredUniversity, selectedCategory)
        else -> null
      }
    }
  }

  data class HighSchool(
    val registeredUniversityList: List<Any>,
    val selectedCategory: List<CategoryOfInterest>?,
  ) : SchoolPerGradeUiModel {
    /**
     * A null list gives an empty raw string, an empty list gives the not-selected resource, and
     * categories A and B give "A, B".
     */
    val categoryDepartmentsName =
      if (selectedCategory != null && selectedCategory.isEmpty()) {
        StringSource.fromResource(R.string.category_not_selected)
      } else {
        StringSource.fromRaw(selectedCategory?.joinToString(", ") { it.name } ?: "")
      }
  }

  data class JuniorHighSchool(
    val isYuiUser: Boolean,
    val books: List<BookUiModel>,
    val firstChoicePrefecture: PrefectureUiModel?,
  ) : SchoolPerGradeUiModel
}
