/*
 * Pairs each school subject with a fixed string code, read through the code property.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

enum class SubjectCode(val code: String) {
    JAPANESE("KA00000501"),
    ENGLISH("KA00000901"),
    MATH("KA00000701"),
    SCIENCE("KA00000801"),
    GEOGRAPHY("KA00000601"),
    HISTORY("KA00000602"),
    CIVICS("KA00000603")
}
