/*
 * Parcelable book record that Android can pass between components by flattening its fields into a
 * Parcel by hand.
 */
package com.meldenor.schema

import android.os.Parcel
import android.os.Parcelable

data class DomainSchoolBook(
    val code: String?,
    val subjectCode: String,
    val name: String?,
    val publisherName: String?,
    val isSet: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(subjectCode)
        parcel.writeString(name)
        parcel.writeString(publisherName)
        // Booleans go into the Parcel as an int, 1 or 0; createFromParcel treats any nonzero value
        // as true.
        parcel.writeInt(if (isSet) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainSchoolBook> = object : Parcelable.Creator<DomainSchoolBook> {
            override fun createFromParcel(parcel: Parcel): DomainSchoolBook {
                // Reads must follow the exact write order; subjectCode is non-null, so a null in
                // its slot throws from !!.
                return DomainSchoolBook(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DomainSchoolBook?> = arrayOfNulls(size)
        }
    }
}
