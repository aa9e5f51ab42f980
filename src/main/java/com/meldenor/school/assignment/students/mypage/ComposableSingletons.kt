/*
 * Keeps ready-made composable lambdas for slot parameters in object-level vals, so each one is
 * created once and shared rather than rebuilt on every composition. They are grouped into nested
 * objects, one per screen area that uses them. Each lambda only reads string or drawable resources
 * and design tokens, and keeps no state.
 */
package com.meldenor.school.assignment.students.mypage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography

object ComposableSingletons {
    object NetworkErrorDialogKt {

        /**
         * The RowScope receiver lets this fit row-scoped slots such as button content; it recolors
         * the body style to shade14 via copy.
         */
        val textButtonLambda: @Composable() (RowScope.() -> Unit) = {
            Text(
                stringResource(R.string.f),
                style = Typography.Regular.body.copy(color = Color.shade14)
            )
        }
        val bodyTextLambda: @Composable() (() -> Unit) = {
            Text(text = stringResource(R.string.h))
        }
        val supportTextLambda: @Composable() (() -> Unit) = {
            Text(text = stringResource(R.string.c))
        }
    }

    object UniversitySearchBodyKt {
        /**
         * fillMaxWidth plus TextAlign.Center puts the placeholder in the middle of the field's
         * full width.
         */
        val placeholderTextLambda: @Composable() (() -> Unit) = {
            Text(
                text = stringResource(id = R.string.p),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = Typography.Regular.body.copy(color = Color.shade3),
            )
        }
        /**
         * The content description is a fixed English string, not a resource, and the icon size
         * comes from the SIZE_16 spacing token.
         */
        val clearIconLambda: @Composable() (() -> Unit) = {
            Icon(
                painter = painterResource(id = R.drawable.b),
                contentDescription = "Clear",
                modifier = Modifier.size(Spacing.SIZE_16.size),
                tint = Color.shade1
            )
        }
    }
}
