package com.meldenor.school.assignment.core.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A list of [Parcelable] items that can itself be stored as one screen result.
 */
@Parcelize
data class ParcelableList(val items: List<Parcelable>) : Parcelable, List<Parcelable> by items
