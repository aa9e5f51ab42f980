package com.meldenor.school.assignment.students.registeruser.stepview

import androidx.compose.ui.text.TextStyle
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * How one step indicator of SignupStepView is drawn: the circle's border, fill and number colour,
 * and the style of the label below it. The active step is a white circle with a grey border, a step
 * still to come is a grey circle, and a completed one is filled in the accent colour (its check icon
 * replaces the number).
 */
internal enum class StepViewResource(
    val borderColor: ComposeColor,
    val backgroundColor: ComposeColor,
    val textColor: ComposeColor,
    val textStyle: TextStyle,
) {
    ACTIVE(
        borderColor = Color.shade4,
        backgroundColor = Color.white,
        textColor = Color.shade2,
        textStyle = Typography.Bold.small.copy(color = Color.shade2),
    ),
    UNCOMPLETED(
        borderColor = Color.shade5,
        backgroundColor = Color.shade5,
        textColor = Color.white,
        textStyle = Typography.Regular.small.copy(color = Color.shade3),
    ),
    COMPLETED(
        borderColor = Color.shade14,
        backgroundColor = Color.shade14,
        textColor = Color.white,
        textStyle = Typography.Regular.small.copy(color = Color.shade3),
    ),
}
