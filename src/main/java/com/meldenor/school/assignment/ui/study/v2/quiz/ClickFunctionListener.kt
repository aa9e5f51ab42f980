package com.meldenor.school.assignment.ui.study.v2.quiz

import android.view.View

/**
 * Adapts a function taking the clicked view to a View.OnClickListener.
 */
class ClickFunctionListener(private val function: (View) -> Unit): View.OnClickListener {
  /**
   * Hands over the clicked view, so one function can serve several views.
   */
  override fun onClick(v: View) {
    function(v)
  }
}
