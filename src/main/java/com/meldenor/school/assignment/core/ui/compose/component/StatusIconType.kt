package com.meldenor.school.assignment.core.ui.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color as ComposeColor
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.compose.token.Color

/**
 * The study status of a topic as an icon: its drawable and the colour of the circle behind it.
 * CHECKED is a topic done but not mastered (try it again).
 */
enum class StatusIconType(@DrawableRes val iconRes: Int, val backgroundColor: ComposeColor) {
  NOT_STARTED(R.drawable.ic_topic_status_default, Color.shade5),
  IN_PROGRESS(R.drawable.ic_topic_status_in_progress, Color.shade14),
  CHECKED(R.drawable.ic_topic_status_try_it_again, Color.shade22),
  MASTERED(R.drawable.ic_topic_status_mastered, Color.shade19);

  val icon: Int get() = iconRes
  val color: ComposeColor get() = backgroundColor
}
