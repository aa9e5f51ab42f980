package com.meldenor.school.assignment.students.mypage

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Category of interest.
 *
 * @property id    category ID.
 * @property name  category name.
 * @property code  category of interest's code.
 * @property isEnabled enabled or not.
 */
@Serializable
data class CategoryOfInterest(
    val id: String,
    val name: String,
    val code: String,
    @SerialName("isEnabled") val isEnabled: Boolean = true
): Parcelable {

    /** Whether [code] is the reserved code "99999". */
    fun isOtherCode(): Boolean = code == "99999"

    override fun describeContents(): Int = 0
    /**
     * Write order must match createFromParcel exactly, because the parcel holds no field names;
     * swapping two writes swaps their values on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(code)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (isEnabled) 1 else 0)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CategoryOfInterest>
                = object : Parcelable.Creator<CategoryOfInterest> {
            // The !! never fails on parcels from writeToParcel, which always writes non-null id,
            // name and code.
            override fun createFromParcel(src: Parcel): CategoryOfInterest = CategoryOfInterest(
                id = src.readString()!!,
                name = src.readString()!!,
                code = src.readString()!!,
                isEnabled = src.readInt() != 0
            )
            override fun newArray(size: Int): Array<CategoryOfInterest?> = arrayOfNulls(size)
        }
    }
}
