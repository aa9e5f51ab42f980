package com.meldenor.school.assignment

import android.app.Application
import android.os.Build

/**
 * Tells whether the application object was created for another host than the app itself: a
 * process of its own that a library or service runs in. There the app's start is skipped.
 */
object AppIntegration {

    /**
     * True in a process other than the app's main one, whose name is the package name.
     */
    @JvmStatic
    fun isEnabled(app: Application): Boolean {
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null
        return !processName.isNullOrEmpty() && processName != app.packageName
    }
}
