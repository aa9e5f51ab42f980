package com.meldenor.school.assignment.students.mypage.profile.ext.uiModel

import com.meldenor.schema.ChosenCollege
import com.meldenor.schema.College
import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo

/**
 * Entries that are not Existing are dropped, so the result can be shorter than the input. Each
 * college keeps its own order value rather than its list position.
 */
internal fun List<RegisteredUniversityInfo>.toChosenColleges() =
    this
        .filterIsInstance<RegisteredUniversityInfo.Existing>()
        .map { universityInfo ->
            ChosenCollege(
                order = universityInfo.order,
                college =
                    College(
                        code = universityInfo.college.code,
                        name = universityInfo.college.name,
                        tag = universityInfo.college.tag,
                    ),
                department =
                    College.Department(
                        code = universityInfo.department.code,
                        name = universityInfo.department.name,
                    ),
            )
        }
        .toList()
