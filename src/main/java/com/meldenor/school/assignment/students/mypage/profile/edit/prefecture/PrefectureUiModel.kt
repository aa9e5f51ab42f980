/*
 * Holds a prefecture's code and name as a value that can be written to an Android Parcel or
 * serialized with kotlinx.serialization.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit.prefecture

import android.os.Parcelable
import com.meldenor.schema.Prefecture
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class PrefectureUiModel(
    val code: String,
    val name: String,
) : Parcelable {

    companion object {
        /**
         * Copies code and name from the schema Prefecture as they are, with no checks or changes.
         */
        public fun fromPrefecture(prefecture: Prefecture): PrefectureUiModel = PrefectureUiModel(
            code = prefecture.code,
            name = prefecture.name,
        )
    }
}
