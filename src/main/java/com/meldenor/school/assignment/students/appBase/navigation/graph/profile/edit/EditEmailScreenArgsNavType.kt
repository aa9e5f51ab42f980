/*
 * Carries EditEmailScreenArgs through navigation: parseValue decodes the route's JSON text, and
 * the object is then stored in and read from the Bundle as a Parcelable.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import com.meldenor.school.assignment.students.mypage.args.EditEmailScreenArgs
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class EditEmailScreenArgsNavType(
    isNullableAllowed: Boolean,
) : NavType<EditEmailScreenArgs>(
    isNullableAllowed = isNullableAllowed,
) {
    override fun get(bundle: Bundle, key: String): EditEmailScreenArgs? {
        // as? yields null for a missing key or a different Parcelable type.
        return bundle.getParcelable<Parcelable>(key) as? EditEmailScreenArgs
    }

    override fun parseValue(value: String): EditEmailScreenArgs {
        // Malformed JSON makes decodeFromString throw rather than return null.
        return Json.decodeFromString(value)
    }

    override fun put(bundle: Bundle, key: String, value: EditEmailScreenArgs) {
        bundle.putParcelable(key, value)
    }
}
