/*
 * Builds the settings screen. SettingsScreen collects the view model's view state with lifecycle
 * awareness, registers a screen-view log through OnResumeEvent, and passes the current state and
 * every navigation callback down to SettingsBody. SettingsBody wraps the content in a Scaffold
 * with a centered app bar whose back button calls onBack. It shows a loading indicator for Idle,
 * the item list for Contents, and nothing for any other state. SettingsContent lays out the rows
 * in a LazyColumn and shows two of them only when the user's flags allow. Each row is a
 * SettingsItem whose click calls its matching callback directly.
 */
package com.meldenor.school.assignment.students.settings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.meldenor.schema.User
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.component.widget.horizontalSpacer
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.firebase.analytics.LegacyAnalyticsUtil
import com.meldenor.school.assignment.firebase.analytics.ScreenNames

/**
 * Renders the Contents state with a default User and no-op callbacks, so whether the two optional
 * rows appear depends on what a default User's flag methods return.
 */
@Preview
@Composable
private fun SettingsBodyPreview() {
    // The trailing empty lambda fills onBack, the last parameter of SettingsBody.
    SettingsBody(
        state = SettingsViewModel.ViewState.Contents(user = User()),
        toDownloadedVideoSettings = {},
        toOtherSettings = {},
        toAyaCoaching = {},
        toStudentGroupList = {},
        toAbout = {},
        toUsageGuide = {},
        toFaq = {},
        toFeedback = {}
    ) { }
}

/**
 * Draws one full-width white row with a leading icon, the title, and a trailing icon at the end.
 * Both icons pass a null contentDescription, so only the title text describes the row to
 * accessibility services.
 */
@Composable
private fun SettingsItem(
    title: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    // remember keeps the same interaction source across recompositions, so ripple state carries
    // over when the row recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable comes before padding, so the whole row, including its 16-unit padding, is inside
    // the click and ripple area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.white)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            )
            .padding(Spacing.SIZE_16.size),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this inner row all the width the trailing icon leaves free, so a long
        // title stays inside it and the trailing icon keeps its place at the end.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painter = painterResource(icon), contentDescription = null, tint = Color.shade4)
            horizontalSpacer(Spacing.SIZE_8)
            Text(
                text = title,
                modifier = Modifier.padding(end = Spacing.SIZE_16.size),
                style = Typography.Regular.style.copy(color = Color.shade2)
            )
            horizontalSpacer(Spacing.SIZE_8)
        }
        Icon(painterResource(R.drawable.b), contentDescription = null, tint = Color.shade4)
    }
}

@Composable
private fun SettingsBody(
    state: SettingsViewModel.ViewState,
    toDownloadedVideoSettings: () -> Unit,
    toOtherSettings: () -> Unit,
    toAyaCoaching: () -> Unit,
    toStudentGroupList: () -> Unit,
    toAbout: () -> Unit,
    toUsageGuide: () -> Unit,
    toFaq: () -> Unit,
    toFeedback: () -> Unit,
    onBack: () -> Unit,
) {
    // The topBar's height reaches the content through paddingValues. The when has an empty else
    // branch, so a state other than Idle or Contents leaves the body blank under the app bar.
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.b),
                navigationButton = AppBar.NavigationButton.Back(onBack),
            )
        }
    ) { paddingValues ->
        when (state) {
            is SettingsViewModel.ViewState.Idle -> {
                // paddingValues is not applied here, so the shaded box fills the whole content
                // area and centres the indicator in it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.shade7),
                    contentAlignment = Alignment.Center,
                    content = { LoadingIndicator() }
                )
            }
            is SettingsViewModel.ViewState.Contents -> {
                // background comes before padding, so the shade also covers the area reserved by
                // the app bar padding. Both flags are re-read from the user each time this state
                // recomposes.
                SettingsContent(
                    modifier = Modifier
                        .background(Color.shade7)
                        .padding(paddingValues)
                        .fillMaxSize(),
                    hasFeatureAyaOnlineCoaching = state.user.hasFeatureAyaOnlineCoaching(),
                    hasAyaOrganizationMembership = state.user.hasAyaOrganizationMembership(),
                    toDownloadedVideoSettings = toDownloadedVideoSettings,
                    toOtherSettings = toOtherSettings,
                    toAyaCoaching = toAyaCoaching,
                    toStudentGroupList = toStudentGroupList,
                    toAbout = toAbout,
                    toUsageGuide = toUsageGuide,
                    toFaq = toFaq,
                    toFeedback = toFeedback,
                )
            }
            else -> {}
        }
    }
}

/**
 * The opt-in is needed for the stickyHeader calls below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SettingsContent(
    modifier: Modifier,
    hasFeatureAyaOnlineCoaching: Boolean,
    hasAyaOrganizationMembership: Boolean,
    toDownloadedVideoSettings: () -> Unit,
    toOtherSettings: () -> Unit,
    toAyaCoaching: () -> Unit,
    toStudentGroupList: () -> Unit,
    toAbout: () -> Unit,
    toUsageGuide: () -> Unit,
    toFaq: () -> Unit,
    toFeedback: () -> Unit,
) {
    // Items are grouped into three runs, each preceded by a stickyHeader.
    LazyColumn(modifier = modifier) {

        // This header block is empty, so it adds a header slot that draws nothing.
        stickyHeader {
        }

        // Every item draws a divider above its row. The last item of each run also draws one
        // below, so a run of n rows shows n + 1 dividers.
        item {
            Divider(color = Color.shade6)
            SettingsItem(
                title = stringResource(R.string.v),
                icon = R.drawable.i,
                onClick = toDownloadedVideoSettings
            )
        }

        item {
            Divider(color = Color.shade6)
            SettingsItem(
                title = stringResource(R.string.q),
                icon = R.drawable.h,
                onClick = toOtherSettings
            )
            // This closing divider ends the first run before the next header.
            Divider(color = Color.shade6)
        }

        stickyHeader {
        }

        // This item is added to the list only when the flag is true. When both flags are false,
        // About follows the second header directly.
        if (hasFeatureAyaOnlineCoaching) {
            item {
                Divider(color = Color.shade6)
                SettingsItem(
                    title = stringResource(R.string.c),
                    icon = R.drawable.g,
                    onClick = toAyaCoaching
                )
            }
        }

        // This row appears only for users with organization membership. It can show with or
        // without the coaching row above it.
        if (hasAyaOrganizationMembership) {
            item {
                Divider(color = Color.shade6)
                SettingsItem(
                    title = stringResource(R.string.s),
                    icon = R.drawable.a,
                    onClick = toStudentGroupList
                )
            }
        }

        // About is always present, so the second run keeps at least one row and its closing
        // divider.
        item {
            Divider(color = Color.shade6)
            SettingsItem(
                title = stringResource(R.string.d),
                icon = R.drawable.e,
                onClick = toAbout
            )
            Divider(color = Color.shade6)
        }

        stickyHeader {
        }

        item {
            Divider(color = Color.shade6)
            SettingsItem(
                title = stringResource(R.string.u),
                icon = R.drawable.d,
                onClick = toUsageGuide
            )
        }

        item {
            Divider(color = Color.shade6)
            SettingsItem(
                title = stringResource(R.string.f),
                icon = R.drawable.c,
                onClick = toFaq
            )
        }

        // Feedback is the final row, and its trailing divider closes the list.
        item {
            Divider(color = Color.shade6)
            SettingsItem(
                title = stringResource(R.string.g),
                icon = R.drawable.f,
                onClick = toFeedback
            )
            Divider(color = Color.shade6)
        }
    }
}

/**
 * Public entry point. It stays stateless apart from collecting viewModel.viewState, and it
 * forwards every callback unchanged.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    toDownloadedVideoSettings: () -> Unit,
    toOtherSettings: () -> Unit,
    toAyaCoaching: () -> Unit,
    toStudentGroupList: () -> Unit,
    toAbout: () -> Unit,
    toUsageGuide: () -> Unit,
    toFaq: () -> Unit,
    toFeedback: () -> Unit,
    onBack: () -> Unit,
) {
    // Collection follows the lifecycle and pauses while the lifecycle is below the started state.
    // Reading state.value during composition makes SettingsBody recompose when a new state
    // arrives.
    val state = viewModel.viewState.collectAsStateWithLifecycle()

    // The block handed to OnResumeEvent records a screen view under the SETTINGS screen name.
    OnResumeEvent {
        LegacyAnalyticsUtil.logScreenView(ScreenNames.SETTINGS)
    }

    SettingsBody(
        state = state.value,
        toDownloadedVideoSettings = toDownloadedVideoSettings,
        toOtherSettings = toOtherSettings,
        toAyaCoaching = toAyaCoaching,
        toStudentGroupList = toStudentGroupList,
        toAbout = toAbout,
        toUsageGuide = toUsageGuide,
        toFaq = toFaq,
        toFeedback = toFeedback,
        onBack = onBack
    )
}
