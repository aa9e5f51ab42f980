/*
 * Lists the two image sources, each with a numeric id, and parcels a constant by its name.
 * from(id) maps an id back to its constant.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.os.Parcel
import android.os.Parcelable

enum class CoachingPostImagePickerType(val id: Int) : Parcelable {

    CAMERA(id = 1),
    GALLERY(id = 2);

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name, not id, is stored. createFromParcel reads it back with valueOf, which throws
        // for an unknown name.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoachingPostImagePickerType> {
            override fun createFromParcel(parcel: Parcel) =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<CoachingPostImagePickerType?> =
                arrayOfNulls(size)
        }

        /**
         * An id with no constant, such as from(3), throws IllegalStateException.
         */
        fun from(id: Int) = values().firstOrNull {
            it.id == id
        } ?: error("Required value was null.")
    }
}
