/*
 * Pairs a prefecture code with a letter and parcels them as two strings, which writeToParcel
 * writes and Creator reads back in the same order.
 */
package com.meldenor.schema

import android.os.Parcel
import android.os.Parcelable

data class HighSchoolInitialLetter(
        var prefectureCode: String,
        val letter: String
) : Parcelable {

    class Creator : Parcelable.Creator<HighSchoolInitialLetter> {
        override fun createFromParcel(parcel: Parcel) = HighSchoolInitialLetter(
                parcel.readString()!!,
                parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<HighSchoolInitialLetter>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.prefectureCode)
        out.writeString(this.letter)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HighSchoolInitialLetter> = Creator()
    }
}
