/*
 * Converts a domain school book into display values: a subject label and code, a name text chosen
 * by the book's state, and the publisher name passed through as given, possibly null.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import com.meldenor.schema.DomainSchoolBook
import com.meldenor.school.assignment.core.common.parameter.StringSource
import com.meldenor.school.assignment.core.ui.R

data class BookUiModel(
    val label: StringSource,
    val subjectCode: SubjectCode,
    val name: StringSource,
    val publisherName: String?,
) {
    companion object {
        fun fromSchoolBook(schoolBook: DomainSchoolBook): BookUiModel {
            val name = schoolBook.name
            val code = schoolBook.code
            // The raw name is used only when both code and name are non-empty. Otherwise isSet
            // picks between the unspecified-name text and the not-set text; for example, code "A1"
            // with an empty name and isSet true gives book_name_unspecified.
            val nameSource = if (!code.isNullOrEmpty() && !name.isNullOrEmpty()) StringSource.fromRaw(name)
            else if (schoolBook.isSet) StringSource.fromResource(R.string.book_name_unspecified)
            else StringSource.fromResource(R.string.book_not_set)
            // The label comes from this resolved SubjectCode, so the label and subjectCode fields
            // always agree.
            val subjectCode = SubjectCode.fromCode(schoolBook.subjectCode)
            return BookUiModel(
                label = StringSource.fromResource(subjectCode.label),
                subjectCode = subjectCode,
                name = nameSource,
                publisherName = schoolBook.publisherName
            )
        }
    }
}
