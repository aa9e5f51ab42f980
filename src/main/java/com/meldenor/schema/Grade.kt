/*
 * Serializable grade record whose equality depends only on id and label, while its integer code is
 * sorted into school bands by range checks and mapped to a gx number by codeToGx.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

@Serializable
class Grade {

    @JvmField
    var id: String? = null

    @JvmField
    var label: String? = null

    var sequenceNo: Int = 0

    @JvmField
    var code = 0

    @JvmField
    var overThanGraduateOfHighSchool: Boolean? = null

    /**
     * Only id and label are compared, so grades with different code, sequenceNo or flag values
     * still count as equal.
     */
    override fun equals(other: Any?) = when {
        other !is Grade -> false
        else -> id == other.id && label == other.label
    }

    /**
     * Uses the same two fields as equals, with null counted as 0, so equal grades get equal
     * hashes.
     */
    override fun hashCode() = (id?.hashCode() ?: 0) * 31 + (label?.hashCode() ?: 0)

    fun isPreschool() = code in 29..31
    fun isElementarySchoolG4toG6() = code in 23..25
    fun isElementarySchool() = code in 23..28
    fun isJuniorHighSchool() = code in 20..22
    fun isJuniorHighSchoolThirdYear() = code == 20
    fun isHighSchool() = code in 1..3
    fun isHighSchoolAndAbove() = code in 1..10 || code == 19
    fun isHighSchoolLastYear() = code == CODE_THIRD_GRADE_HIGH_SCHOOL_STUDENT
    fun isHighSchoolGraduate() = code == CODE_PREP_SCHOOL_STUDENT

    companion object {
        const val CODE_THIRD_GRADE_HIGH_SCHOOL_STUDENT = 1 // High school's third grade
        const val CODE_PREP_SCHOOL_STUDENT = 4 // Prep school student
        const val CODE_SIXTH_GRADE_ELEMENTARY_SCHOOL_STUDENT = 23 // Elementary school's sixth grade

        /**
         * @param code the internal code
         * @return the grade gx value or null
         */
        fun codeToGx(code: Int): Int? {
            // Ranges 1..3 map to 12..10 and 20..28 map to 9..1; for example, code 1 gives 12 and
            // 20 gives 9, while 4 or 29 give null.
            return when (code) {
                in 1..3 -> 13 - code
                in 20..28 -> 29 - code
                else -> null
            }
        }
    }
}
