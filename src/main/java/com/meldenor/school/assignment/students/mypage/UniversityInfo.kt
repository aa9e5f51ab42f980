/*
 * Holds one university entry's position plus its optional college and department, usable as
 * Parcelable or serializable.
 */
package com.meldenor.school.assignment.students.mypage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UniversityInfo(
    val order: Int,
    val college: College?,
    val department: Department?,
) : Parcelable
