/*
 * Carries a user name as navigation arguments. It is flattened into a Parcel as a single string
 * and rebuilt through the CREATOR field that Android's Parcelable machinery looks up by name.
 */
package com.meldenor.school.assignment.students.mypage.args

import android.os.Parcel
import android.os.Parcelable
import com.meldenor.school.assignment.core.ui.navigation.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
class EditUserNameScreenArgs(val userName: String) : ScreenArgs {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
    }

    class Creator : Parcelable.Creator<EditUserNameScreenArgs> {

        override fun createFromParcel(parcel: Parcel): EditUserNameScreenArgs {
            // The non-null assertion holds for parcels written by writeToParcel, because userName
            // is a non-null String.
            return EditUserNameScreenArgs(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EditUserNameScreenArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EditUserNameScreenArgs> = Creator()
    }
}
