/*
 * Supplies two composable lambdas that a lazy list can use as item content: a centered bold title
 * from a string resource, and a divider. Each public lambda only calls a private LazyItemScope
 * extension, so callers pass the value and never reach the drawing code.
 */
package com.meldenor.school.assignment.tob.features.profile.register

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.students.mypage.R

/**
 * Item content of the university register list: the title and the divider.
 */
object UniversityRegisterScreenComposables {

    /**
     * Held as an object property, so every caller receives the same lambda instance.
     */
    val titleLambda: @Composable (LazyItemScope.() -> Unit) = { drawTitle() }

    val dividerLambda: @Composable (LazyItemScope.() -> Unit) = { drawDivider() }

    @Composable
    private fun LazyItemScope.drawTitle() {

        // The full-width modifier lets TextAlign.Center center the title across the whole row, not
        // just within the text's own width.
        Text(
            text = stringResource(R.string.university_register_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.SIZE_16.size, bottom = Spacing.SIZE_24.size),
            textAlign = TextAlign.Center,
            style = Typography.Bold.title.copy(color = Color.shade2)
        )
    }

    @Composable
    private fun LazyItemScope.drawDivider() {
        Divider(color = Color.shade6)
    }
}
