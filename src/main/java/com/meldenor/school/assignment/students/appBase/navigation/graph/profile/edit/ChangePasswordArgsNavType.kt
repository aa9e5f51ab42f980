/*
 * Carries ChangePasswordArgs through navigation: parseValue decodes the route's JSON text into the
 * object, and put and get then keep that object in the Bundle as a Parcelable, so the type must
 * support both forms.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import com.meldenor.school.assignment.students.mypage.args.ChangePasswordArgs
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class ChangePasswordArgsNavType(
    isNullableAllowed: Boolean,
) : NavType<ChangePasswordArgs>(
    isNullableAllowed = isNullableAllowed,
) {
    override fun get(bundle: Bundle, key: String): ChangePasswordArgs? {
        // The safe cast gives null when the key is missing or holds another type.
        return bundle.getParcelable<Parcelable>(key) as? ChangePasswordArgs
    }

    override fun parseValue(value: String): ChangePasswordArgs {
        return Json.decodeFromString(value)
    }

    override fun put(bundle: Bundle, key: String, value: ChangePasswordArgs) {
        bundle.putParcelable(key, value)
    }
}
