/*
 * Holds Uri and Application extensions; JvmName sets the Java class name for these top-level
 * functions.
 */
@file:JvmName("UriNavigatorKt")

package com.meldenor.school.assignment.legacy.navigation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

fun Uri.canOpen(context: Context): Boolean {
    return context.canResolve(this)
}

fun Application.setAppId(id: String) {
    appId = id
}

private var appId: String? = null

/**
 * resolveActivity yields null when no installed activity handles VIEW for this URI.
 */
private fun Context.canResolve(uri: Uri) =
    Intent(Intent.ACTION_VIEW, uri).resolveActivity(packageManager) != null
