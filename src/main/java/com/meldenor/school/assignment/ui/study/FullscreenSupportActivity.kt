/*
 * Toggles fullscreen for subclasses: enterFullscreen hides the action bar and sets the window's
 * fullscreen flag, and exitFullscreen undoes both, skipping the bar when none exists.
 */
package com.meldenor.school.assignment.ui.study

import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

abstract class FullscreenSupportActivity : AppCompatActivity() {
    fun exitFullscreen() {
        supportActionBar?.show()
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun enterFullscreen() {
        supportActionBar?.hide()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )
    }
}
