/*
 * Defines the settings list's three section headers as reusable composable lambdas, each showing a
 * Header with its own string resource, created once as top-level vals instead of on every
 * composition.
 */
package com.meldenor.school.assignment.students.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.meldenor.school.assignment.core.ui.compose.component.list.Header

internal val settingsFirstSectionHeader: @Composable LazyItemScope.() -> Unit = {
    Header(text = stringResource(id = R.string.settings_first_section_header))
}

internal val settingsSecondSectionHeader: @Composable LazyItemScope.() -> Unit = {
    Header(text = stringResource(id = R.string.settings_second_section_header))
}

internal val settingsThirdSectionHeader: @Composable LazyItemScope.() -> Unit = {
    Header(text = stringResource(id = R.string.settings_third_section_header))
}
