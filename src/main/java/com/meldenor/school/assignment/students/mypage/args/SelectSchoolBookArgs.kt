/*
 * Carries a subject code and grade id as navigation arguments for choosing a school book. Both are
 * written to a Parcel as strings and read back in the same order through CREATOR.
 */
package com.meldenor.school.assignment.students.mypage.args

import android.os.Parcel
import android.os.Parcelable
import com.meldenor.school.assignment.core.ui.navigation.ScreenArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode
import kotlinx.serialization.Serializable

@Serializable
class SelectSchoolBookArgs(
    val subjectCode: SubjectCode,
    val gradeId: String
) : ScreenArgs {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The subject code is written as its name and restored with valueOf, so the two strings
        // must be read back in this same order.
        parcel.writeString(subjectCode.name)
        parcel.writeString(gradeId)
    }

    class Creator : Parcelable.Creator<SelectSchoolBookArgs> {

        override fun createFromParcel(parcel: Parcel): SelectSchoolBookArgs {
            return SelectSchoolBookArgs(
                subjectCode = SubjectCode.valueOf(parcel.readString()!!),
                gradeId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectSchoolBookArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SelectSchoolBookArgs> = Creator()
    }
}
