/*
 * Supplies the custom NavType that carries DepartmentCategoryArgs through the department category
 * route. A single shared instance provides the method reference that configures the navArgument.
 */
package com.meldenor.school.assignment.tob.appTob.navigation.graph.mypage.university

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.meldenor.school.assignment.students.mypage.args.DepartmentCategoryArgs

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class DepartmentCategoryScreenArgument {

    fun configureArgument(builder: NavArgumentBuilder) = with(builder) {
        // Stored in bundles as Parcelable, parsed from route strings as JSON
        type = object : NavType<DepartmentCategoryArgs>(isNullableAllowed = false) {
            // Returns null if the stored Parcelable is missing or is not a DepartmentCategoryArgs.
            override fun get(bundle: Bundle, key: String): DepartmentCategoryArgs? =
                bundle.getParcelable<Parcelable>(key) as? DepartmentCategoryArgs

            // Decodes the route segment as JSON, and malformed JSON throws.
            override fun parseValue(value: String): DepartmentCategoryArgs =
                Json.decodeFromString(value)

            // Stores the value as a Parcelable, which get reads back with a cast.
            override fun put(bundle: Bundle, key: String, value: DepartmentCategoryArgs) =
                bundle.putParcelable(key, value)
        }
    }

    companion object {
        val instance = DepartmentCategoryScreenArgument()
    }
}
