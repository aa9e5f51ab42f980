/*
 * Carries an optional notify flag as navigation arguments. Its three states (null, true and false)
 * are packed into Parcel ints and rebuilt through the CREATOR field that Parcelable lookup uses.
 */
package com.meldenor.school.assignment.students.mypage.args

import android.os.Parcel
import android.os.Parcelable
import com.meldenor.school.assignment.core.ui.navigation.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
class FromAppNotificationSettingsArgs(
    val shouldNotify: Boolean?
) : ScreenArgs {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading presence int separates null from a value: null writes just 0, true writes 1
        // then 1, and false writes 1 then 0.
        when (shouldNotify == null) {
            true -> parcel.writeInt(0)
            false -> {
                parcel.writeInt(1)
                parcel.writeInt(
                    when (shouldNotify) {
                        true -> 1
                        else -> 0
                    }
                )
            }
        }
    }

    class Creator : Parcelable.Creator<FromAppNotificationSettingsArgs> {

        override fun createFromParcel(parcel: Parcel): FromAppNotificationSettingsArgs {
            return FromAppNotificationSettingsArgs(
                shouldNotify = when (parcel.readInt() == 0) {
                    true -> null
                    false -> parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<FromAppNotificationSettingsArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FromAppNotificationSettingsArgs> = Creator()
    }
}
