/*
 * Holds composable lambdas that each draw a close icon with a localized content description and
 * the shade4 tint; since they live in objects, each lambda is created once and shared by every
 * caller.
 */
package com.meldenor.school.assignment.students.login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.student.login.R

// Shared, stateless composable lambdas used by the login screen.
object ComposableSingletons {
    object LoginScreenKt {
        val closeIconLambda1: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.close),
                tint = Color.shade4
            )
        }

        /**
         * Draws the same icon as closeIconLambda1 but is a separate instance, so the two lambdas
         * are not equal by reference.
         */
        val closeIconLambda2: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.close),
                tint = Color.shade4
            )
        }
    }
}
