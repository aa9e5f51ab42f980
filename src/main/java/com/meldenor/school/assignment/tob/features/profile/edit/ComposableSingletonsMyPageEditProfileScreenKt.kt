/*
 * Holds seven prebuilt composable lambdas, each drawing one sticky section header of the edit
 * profile list by resolving its string resource with stringResource and passing the text to
 * stickyHeader. As fields of an object, each lambda is created once and shared, so every read
 * returns the same instance; @JvmField exposes them as plain static fields.
 */
package com.meldenor.school.assignment.tob.features.profile.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.students.mypage.profile.components.stickyHeader

/**
 * Sticky header labels used by the edit profile screen's list.
 */
@Suppress("unused")
internal object ComposableSingletonsMyPageEditProfileScreenKt {
    /**
     * The LazyItemScope receiver lets each lambda be passed directly as the content of a lazy list
     * item.
     */
    @JvmField
    val firstSectionHeader: @Composable (LazyItemScope.() -> Unit) = {
        stickyHeader(stringResource(R.string.edit_profile_first_section))
    }

    @JvmField
    val secondSectionHeader: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            // stringResource reads the text for the current configuration, so the header follows
            // locale changes.
            stickyHeader(stringResource(R.string.edit_profile_second_section))
        }

    @JvmField
    val thirdSectionHeader: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            stickyHeader(stringResource(R.string.edit_profile_third_section))
        }

    @JvmField
    val fourthSectionHeader: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            stickyHeader(stringResource(R.string.edit_profile_fourth_section))
        }

    @JvmField
    val fifthSectionHeader: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            stickyHeader(stringResource(R.string.edit_profile_fifth_section))
        }

    @JvmField
    val sixthSectionHeader: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            stickyHeader(stringResource(R.string.edit_profile_sixth_section))
        }

    @JvmField
    val seventhSectionHeader: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            stickyHeader(stringResource(R.string.edit_profile_seventh_section))
        }
}
