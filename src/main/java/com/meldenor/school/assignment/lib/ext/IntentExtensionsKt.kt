/*
 * Reads required extras from an Intent. A missing extra throws IllegalStateException whose message
 * names the key and the target component.
 */
package com.meldenor.school.assignment.lib.ext

import android.content.Intent
import android.os.Parcelable
import com.meldenor.school.assignment.students.appBase.ext.getParcelableExtraCompat

inline fun <reified T : Parcelable> Intent.getParcelableExtraOrThrow(name: String, clazz: Class<T>): T {
    // When the intent has no component, the message uses the intent's toString instead.
    return getParcelableExtraCompat(name, clazz) as T?
        ?: error("Must pass a Parcelable value with key $name in Intent for ${component?.className ?: this}")
}

fun Intent.getStringExtraOrThrow(name: String): String {
    return getStringExtra(name)
        ?: error("Must pass a String value with key $name in Intent for ${component?.className ?: this}")
}
