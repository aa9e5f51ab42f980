/*
 * Immutable high school record that Android can pass as a Parcelable, where writeToParcel writes
 * id, schoolId and name as strings and Creator reads them back in that same order.
 */
package com.meldenor.schema

import android.os.Parcel
import android.os.Parcelable

/**
 * @param id its objectId
 * @param schoolId the school id
 * @param name the high school name
 */
data class HighSchool(
        val id: String,
        val schoolId: String,
        val name: String) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HighSchool> = Creator()
    }

    class Creator : Parcelable.Creator<HighSchool> {
        /**
         * The reads must match the write order, and a null string from the parcel fails the
         * non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) = HighSchool(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<HighSchool>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.schoolId)
        out.writeString(this.name)
    }
}
