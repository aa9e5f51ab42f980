/*
 * Base activity that switches fullscreen by hiding or showing the action bar together with the
 * window's FLAG_FULLSCREEN; each method undoes the other.
 */
package com.meldenor.school.assignment.ui.study.v2

import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

abstract class FullscreenSupportActivity : AppCompatActivity() {

  fun showSystemUi() {
    supportActionBar?.show()
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
  }

  fun hideSystemUi() {
    supportActionBar?.hide()
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
  }
}
