/*
 * Wraps an optional notify flag as screen arguments, parceled by hand with a presence marker so
 * that null survives the round trip.
 */
package com.meldenor.school.assignment.students.mypage.args

import android.os.Parcel
import android.os.Parcelable
import com.meldenor.school.assignment.core.ui.navigation.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
class WebDmNotificationSettingsArgs(
  val shouldNotify: Boolean?
) : ScreenArgs, Parcelable {

  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Null writes only a 0 marker, true writes 1 then 1, and false writes 1 then 0.
    // createFromParcel reads the second int only when the marker is nonzero.
    if (shouldNotify == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (shouldNotify) 1 else 0)
    }
  }
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<WebDmNotificationSettingsArgs> {
      override fun createFromParcel(parcel: Parcel): WebDmNotificationSettingsArgs {
        return WebDmNotificationSettingsArgs(
          shouldNotify = if (parcel.readInt() == 0) {
            null
          } else {
            parcel.readInt() != 0
          }
        )
      }
      override fun newArray(size: Int): Array<WebDmNotificationSettingsArgs?> {
        return arrayOfNulls(size)
      }
    }
  }
}
