/*
 * Describes a color that is resolved only once a Context is given and that can be put in a Parcel.
 * Resource keeps a color resource id.
 */
package com.meldenor.school.assignment.core.common.parameter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes

sealed class ColorSource : Parcelable {
    abstract fun resolveColor(context: Context): Int

    data class Resource(
        @ColorRes private val colorRes: Int,
    ) : ColorSource() {
        override fun resolveColor(context: Context): Int = context.getColor(colorRes)

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Only the id is written, and createFromParcel reads it back with one readInt, so the
            // two must stay in step.
            dest.writeInt(colorRes)
        }

        companion object CREATOR : Parcelable.Creator<Resource> {
            override fun createFromParcel(parcel: Parcel) =
                Resource(colorRes = parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<Resource>(size)
        }
    }
}
