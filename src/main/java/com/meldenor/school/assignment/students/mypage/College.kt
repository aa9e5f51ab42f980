/*
 * Holds a college's ID, name and optional kana name, and can travel between Android components as
 * a Parcelable whose write and read must use the same field order.
 */
package com.meldenor.school.assignment.students.mypage

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * College.
 *
 * @property id       college ID.
 * @property name     college name.
 * @property nameKana college name in kana.
 */
@Serializable
data class College(
    val id: String,
    val name: String,
    val nameKana: String? = null,
): Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Fields are written as id, name, nameKana; createFromParcel reads them back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // A null kana name is written and read back as null.
        out.writeString(nameKana)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<College> = object : Parcelable.Creator<College> {
            override fun createFromParcel(src: Parcel): College = College(
                id = src.readString()!!,
                name = src.readString()!!,
                nameKana = src.readString()
            )
            override fun newArray(size: Int): Array<College?> = arrayOfNulls(size)
        }
    }
}
