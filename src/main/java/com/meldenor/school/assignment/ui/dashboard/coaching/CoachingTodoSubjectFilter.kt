/*
 * Holds a subject id and display name and makes them Parcelable, so a subject filter can travel
 * through Android bundles; CREATOR rebuilds it by reading the two strings back in the order
 * writeToParcel writes them.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import android.os.Parcel
import android.os.Parcelable

data class CoachingTodoSubjectFilter(
    val subjectId: String,
    val subjectName: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CoachingTodoSubjectFilter> = object :
            Parcelable.Creator<CoachingTodoSubjectFilter> {

            override fun createFromParcel(parcel: Parcel): CoachingTodoSubjectFilter {
                // A null from either read throws here, which the non-null String fields prevent on
                // the writing side.
                return CoachingTodoSubjectFilter(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CoachingTodoSubjectFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Must stay in the order createFromParcel reads: subjectId, then subjectName.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subjectId)
        out.writeString(subjectName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
