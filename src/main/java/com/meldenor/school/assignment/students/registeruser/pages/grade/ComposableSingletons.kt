/*
 * Holds a single composable lambda that draws the grade icon from a drawable resource with the
 * shade4 tint, so callers can reuse one shared instance instead of building a new lambda.
 */
package com.meldenor.school.assignment.students.registeruser.pages.grade

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.students.feature.registeruser.R

object ComposableSingletons {
    @Suppress("ClassName")
    internal object `SignupGradeScreenKt` {
        val `gradeIcon`: @Composable () -> Unit =
            {
                Icon(
                    painter = painterResource(id = R.drawable.grade_icon),
                    contentDescription = null,
                    tint = Color.shade4,
                )
            }
    }
}
