/*
 * Carries a selected index plus a list of UniversityInfo as screen arguments, serializable by
 * kotlinx and parceled by hand. writeToParcel writes the index, then the list size, then each
 * element, and CREATOR reads them back in that same order, building each element with the creator
 * that parcelableCreator returns for UniversityInfo.
 */
package com.meldenor.school.assignment.students.mypage.args

import android.os.Parcel
import android.os.Parcelable
import com.meldenor.school.assignment.core.ui.navigation.ScreenArgs
import com.meldenor.school.assignment.students.mypage.UniversityInfo
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
class UniversityChoiceArgs(
  val selectedUniversityInfoIndex: Int,
  val registeredUniversityInfoList: List<UniversityInfo>
) : ScreenArgs, Parcelable {

  /**
   * Throws IndexOutOfBoundsException when the index falls outside the list, for example index 2
   * with two items, since the constructor never checks it.
   */
  val selectedUniversityInfo: UniversityInfo
    get() = registeredUniversityInfoList[selectedUniversityInfoIndex]

  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(selectedUniversityInfoIndex)
    // The size goes first so createFromParcel knows how many elements to read, and a size of 0
    // rebuilds an empty list.
    parcel.writeInt(registeredUniversityInfoList.size)
    registeredUniversityInfoList.forEach {
      it.writeToParcel(parcel, flags)
    }
  }
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UniversityChoiceArgs> {
      override fun createFromParcel(parcel: Parcel): UniversityChoiceArgs {
        val selectedUniversityInfoIndex = parcel.readInt()
        val registeredUniversityInfoListSize = parcel.readInt()
        val registeredUniversityInfoList = ArrayList<UniversityInfo>(registeredUniversityInfoListSize)
        repeat(registeredUniversityInfoListSize) {
          registeredUniversityInfoList.add(parcelableCreator<UniversityInfo>().createFromParcel(parcel))
        }
        return UniversityChoiceArgs(
          selectedUniversityInfoIndex = selectedUniversityInfoIndex,
          registeredUniversityInfoList = registeredUniversityInfoList
        )
      }
      override fun newArray(size: Int): Array<UniversityChoiceArgs?> {
        return arrayOfNulls(size)
      }
    }
  }
}
