/*
 * Holds an optional first and last name and makes the pair Parcelable by hand. The private Parcel
 * constructor reads the two fields in the same order that writeToParcel writes them, and CREATOR
 * sends createFromParcel to that constructor.
 */
package com.meldenor.school.assignment.toc.features.profile.edit.name

import android.os.Parcel
import android.os.Parcelable
import com.meldenor.school.assignment.core.model.user.FirstName
import com.meldenor.school.assignment.core.model.user.LastName

/**
 * UI model for user's full name (first + last). Wraps domain [FirstName] and [LastName],
 * either of which may be null.
 */
data class FullNameUiModel(
    val firstName: FirstName?,
    val lastName: LastName?,
) : Parcelable {

    /**
     * Reads must keep the write order, first name then last name, and a null that was written
     * reads back as null.
     */
    private constructor(parcel: Parcel) : this(
        firstName = parcel.readParcelable(FullNameUiModel::class.java.classLoader),
        lastName = parcel.readParcelable(FullNameUiModel::class.java.classLoader),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(firstName, flags)
        dest.writeParcelable(lastName, flags)
    }

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR = object : Parcelable.Creator<FullNameUiModel> {
            override fun createFromParcel(parcel: Parcel) = FullNameUiModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FullNameUiModel>(size)
        }
    }
}
