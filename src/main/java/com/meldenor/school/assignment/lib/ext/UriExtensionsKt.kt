/*
 * Copies the query back to the same builder without one parameter name, for chaining.
 */
package com.meldenor.school.assignment.lib.ext

import android.net.Uri

/**
 * [Uri.Builder] から指定のクエリパラメータを削除する。
 */
fun Uri.Builder.removeQueryParameter(param: String): Uri.Builder {
    // The snapshot must be taken first, because clearQuery discards the values that are copied
    // back.
    val uri = build()
    clearQuery()
    // getQueryParameter returns only the first value, so a repeated key keeps one value.
    uri.queryParameterNames
        .filterNot { it == param }
        .forEach { name -> appendQueryParameter(name, uri.getQueryParameter(name)) }
    return this
}
