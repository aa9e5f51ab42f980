/*
 * Wraps a String as an inline LastName value that is both parcelable and serializable.
 */
package com.meldenor.school.assignment.core.model.user

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@JvmInline
value class LastName(
    val value: String
) : Parcelable
