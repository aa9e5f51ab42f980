/*
 * Code-and-name pair that can travel in Android parcels and through kotlinx.serialization.
 */
package com.meldenor.schema

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Prefecture(
    val code: String,
    val name: String,
) : Parcelable
