package com.meldenor.school.assignment.core.ui.ext

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import com.meldenor.school.assignment.lib.findActivity

/**
 * Keeps the activity in portrait while the calling composable is shown, and restores the previous
 * orientation when it leaves.
 */
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun lockPortraitOrientation() {
    val activity = LocalContext.current.findActivity() ?: return
    DisposableEffect(activity) {
        val original = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onDispose { activity.requestedOrientation = original }
    }
}
