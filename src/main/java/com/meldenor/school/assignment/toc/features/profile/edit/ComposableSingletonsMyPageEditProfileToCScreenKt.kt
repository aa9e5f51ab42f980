/*
 * Holds seven section-header lambdas, each passing a different string resource to stickyHeader.
 * They are stored as vals in an object, so every caller shares one lambda instance per header
 * instead of building a new one on each composition. Each is a LazyItemScope extension, so it can
 * only be invoked inside a lazy list item's content.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.students.mypage.profile.components.stickyHeader

// Sticky section headers of the edit-profile list in MyPageEditProfileToCScreen.
object ComposableSingletonsMyPageEditProfileToCScreenKt {
    /**
     * stringResource is read during composition, so the header text follows the current locale.
     */
    val firstSectionHeader: @Composable LazyItemScope.() -> Unit = {
        stickyHeader(stringResource(R.string.edit_profile_first_section_header))
    }

    val secondSectionHeader: @Composable LazyItemScope.() -> Unit = {
        stickyHeader(stringResource(R.string.edit_profile_second_section_header))
    }

    val thirdSectionHeader: @Composable LazyItemScope.() -> Unit = {
        stickyHeader(stringResource(R.string.edit_profile_third_section_header))
    }

    val fourthSectionHeader: @Composable LazyItemScope.() -> Unit = {
        stickyHeader(stringResource(R.string.edit_profile_fourth_section_header))
    }

    val fifthSectionHeader: @Composable LazyItemScope.() -> Unit = {
        stickyHeader(stringResource(R.string.edit_profile_fifth_section_header))
    }

    val sixthSectionHeader: @Composable LazyItemScope.() -> Unit = {
        stickyHeader(stringResource(R.string.edit_profile_sixth_section_header))
    }

    /**
     * This is the last of the seven headers; a new section needs its own val and string resource.
     */
    val seventhSectionHeader: @Composable LazyItemScope.() -> Unit = {
        stickyHeader(stringResource(R.string.edit_profile_seventh_section_header))
    }
}
