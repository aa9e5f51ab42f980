/*
 * Parcelable menu entry carried in fragment arguments; id names the tapped item, and the icon may
 * be null.
 */
package com.meldenor.school.assignment.ui

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetModel(
    val id: Int,
    val value: String,
    @DrawableRes
    val iconDrawableRes: Int?
) : Parcelable
