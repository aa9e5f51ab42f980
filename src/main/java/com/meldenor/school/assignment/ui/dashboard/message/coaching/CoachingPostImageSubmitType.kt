/*
 * Lists the two ways an image can be submitted, each with a numeric id. The enum is parcelled by
 * its constant name, and from(id) looks a constant up by id.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.os.Parcel
import android.os.Parcelable

enum class CoachingPostImageSubmitType(val id: Int) : Parcelable {

    CHECK_TEST(id = 1),
    OTHER(id = 2);

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel restores the constant from this name via valueOf.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoachingPostImageSubmitType> {
            override fun createFromParcel(parcel: Parcel) =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<CoachingPostImageSubmitType?> =
                arrayOfNulls(size)
        }

        /**
         * An unmatched id, such as 0, throws IllegalStateException instead of returning null.
         */
        fun from(id: Int) = values().firstOrNull {
            it.id == id
        } ?: error("Required value was null.")
    }
}
