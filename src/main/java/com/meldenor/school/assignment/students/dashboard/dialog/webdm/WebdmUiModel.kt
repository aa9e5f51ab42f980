/*
 * Carries a webdm's id, optional url and bookmark flag, built from a WebdmEntity. It writes these
 * fields to a Parcel and reads them back by hand.
 */
package com.meldenor.school.assignment.students.dashboard.dialog.webdm

import android.os.Parcel
import android.os.Parcelable
import com.meldenor.school.assignment.data.news.WebdmEntity

data class WebdmUiModel(
  val id: String,
  val url: String?,
  val isBookmarked: Boolean,
): Parcelable {

  /**
   * Reads fields in the exact order writeToParcel writes them. The id is non-null, so it is
   * asserted, and the flag comes back from the stored 1 or 0.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString(),
    parcel.readInt() != 0
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(url)
    parcel.writeInt(if (isBookmarked) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    fun fromEntity(webdm: WebdmEntity): WebdmUiModel {
      return WebdmUiModel(
        id = webdm.id,
        url = webdm.url,
        isBookmarked = webdm.isBookmarked,
      )
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<WebdmUiModel> {
      override fun createFromParcel(parcel: Parcel): WebdmUiModel {
        return WebdmUiModel(parcel)
      }

      override fun newArray(size: Int): Array<WebdmUiModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
