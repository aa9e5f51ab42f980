package com.meldenor.school.assignment.core.ui.compose.component.swiperefresh

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Pull-to-refresh state: [onRefresh] runs when the user pulls far enough while not [isRefreshing].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberSwipeRefreshState(isRefreshing: Boolean, onRefresh: () -> Unit): PullRefreshState =
    rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefresh)

/**
 * Lets the content be pulled down to refresh with [state].
 */
@OptIn(ExperimentalMaterialApi::class)
fun Modifier.swipeRefresh(state: PullRefreshState): Modifier = pullRefresh(state)

/**
 * The indicator that follows the pull and spins in [color] while [isRefreshing].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeRefreshIndicator(isRefreshing: Boolean, state: PullRefreshState, modifier: Modifier = Modifier, color: Color) {
    PullRefreshIndicator(refreshing = isRefreshing, state = state, modifier = modifier, contentColor = color)
}
