/*
 * Maps each subject to the code used to filter school books and to a string resource for its
 * label.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import com.meldenor.school.assignment.students.mypage.R

enum class SubjectCode(val code: String, val label: Int) {
    JAPANESE("KA00000501", R.string.subject_japanese),
    MATH("KA00000701", R.string.subject_math),
    ENGLISH("KA00000901", R.string.subject_english),
    SCIENCE("KA00000801", R.string.subject_science),
    GEOGRAPHY("KA00000601", R.string.subject_geography),
    HISTORY("KA00000602", R.string.subject_history),
    CIVICS("KA00000603", R.string.subject_civics);

    companion object {
        fun fromCode(
            code: String
        ): SubjectCode {
            // Any code that matches no entry, including an empty one, falls back to CIVICS rather
            // than failing.
            return entries.firstOrNull { it.code == code } ?: CIVICS
        }
    }
}
