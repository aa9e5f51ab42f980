/*
 * Reads a content URI's provider-reported size and returns null when the query fails, lacks the
 * column or returns no rows.
 */
package com.meldenor.school.assignment.ext

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

private fun ContentResolver.queryColumnString(uri: Uri, column: String): String? =
    query(uri, null, null, null, null)?.use {
        val index = it.getColumnIndex(column)
        if (index < 0 || !it.moveToFirst()) null else it.getString(index)
    }

fun ContentResolver.getFileSize(uri: Uri): Long? =
    queryColumnString(uri, OpenableColumns.SIZE)?.toLong()
