/*
 * Pairs a department id with its name; it can travel in Android bundles and through kotlinx
 * serialization.
 */
package com.meldenor.school.assignment.students.mypage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Department(
    val id: String,
    val name: String,
) : Parcelable
