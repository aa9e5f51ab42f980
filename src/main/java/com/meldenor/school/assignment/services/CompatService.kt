package com.meldenor.school.assignment.services

import android.content.Context
import android.content.Intent
import android.os.Build

class CompatService {
    companion object {
        /**
         * Starts the service as a foreground service on Android O and above.
         */
        @JvmStatic
        fun Context.startCompatService(intent: Intent) {
            // From O on, a service started this way must call startForeground soon, or the system
            // stops it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }
    }
}
