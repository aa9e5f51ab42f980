/*
 * Reads Intent extras: a typed Parcelable fetched in the way the API level requires, or a raw
 * value looked up by key.
 */
package com.meldenor.school.assignment.students.appBase.ext

import android.content.Intent
import android.os.Build
import android.os.Parcelable

inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(
    name: String,
    clazz: Class<T> = T::class.java
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(name, clazz)
    } else {
        @Suppress("DEPRECATION") getParcelableExtra(name)
    }
}

/**
 * Throws when the intent has no extras bundle at all; a key that is missing from the bundle yields
 * null.
 */
fun Intent.getExtraValue(key: String): Any? {
    @Suppress("DEPRECATION")
    return requireNotNull(extras)[key]
}
