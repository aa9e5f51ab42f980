/*
 * Holds a high school's id, school ID and name in a form that is both Parcelable and serializable,
 * and converts to and from the schema HighSchool by copying the three fields unchanged.
 */
package com.meldenor.school.assignment.toc.features.profile.edit.schoolname

import android.os.Parcelable
import com.meldenor.schema.HighSchool
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class HighSchoolUiModel(
    val id: String,
    val schoolId: String,
    val name: String,
) : Parcelable {
    companion object {
        fun fromHighSchool(highSchool: HighSchool): HighSchoolUiModel {
            return HighSchoolUiModel(
                id = highSchool.id,
                schoolId = highSchool.schoolId,
                name = highSchool.name
            )
        }
    }
}

/**
 * Inverse of fromHighSchool.
 */
fun HighSchoolUiModel.toHighSchool(): HighSchool {
    return HighSchool(
        id = id,
        schoolId = schoolId,
        name = name
    )
}
