/*
 * Holds three composable lambdas, each drawing one fixed row of the other-settings list from
 * string resources: two section headers and a description paragraph. The LazyItemScope receiver
 * lets each one be handed directly as item content. As top-level vals, each is created once and
 * reused rather than rebuilt on every composition.
 */
package com.meldenor.school.assignment.students.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.meldenor.school.assignment.core.ui.compose.component.list.Header
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography

internal val otherSettingsFirstSectionHeader: @Composable LazyItemScope.() -> Unit = {
    Header(text = stringResource(id = R.string.other_settings_first_section_header))
}

/**
 * The description has 16-size padding on all sides and uses the regular body style recoloured to
 * shade7 via copy, which leaves the shared Typography style untouched.
 */
internal val textLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(all = Spacing.SIZE_16.size),
        text = stringResource(R.string.other_settings_description),
        style = Typography.Regular.body.copy(color = Color.shade7)
    )
}

internal val otherSettingsSecondSectionHeader: @Composable LazyItemScope.() -> Unit = {
    Header(text = stringResource(id = R.string.other_settings_second_section_header))
}
