/*
 * Converts registered university entries into schema ChosenCollege values by copying the order,
 * the college id, name and kana, and the department id and name into new schema objects.
 */
package com.meldenor.school.assignment.students.mypage.profile.ext.uiModel

import com.meldenor.schema.ChosenCollege
import com.meldenor.schema.College
import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo

/**
 * Entries that are not Existing are dropped, so the result can be shorter than the input, and the
 * order values are copied as they are rather than renumbered.
 */
internal fun List<RegisteredUniversityInfo>.toChosenColleges() =
    this
        .filterIsInstance<RegisteredUniversityInfo.Existing>()
        .map { universityInfo ->
            ChosenCollege(
                order = universityInfo.order,
                college =
                    College(
                        id = universityInfo.college.id,
                        name = universityInfo.college.name,
                        nameKana = universityInfo.college.nameKana,
                    ),
                collegeDepartment =
                    College.Department(
                        id = universityInfo.department.id,
                        name = universityInfo.department.name,
                    ),
            )
        }
        .toList()
