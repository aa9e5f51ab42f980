/*
 * Renders a paginated, pull-to-refresh list of news items from a view model's state and one-shot
 * events. NewsListScreen collects the state and the toast events, then passes callbacks down to
 * NewsListBody. NewsListBody shows a loading row, the content or nothing, depending on which state
 * variant arrives. Content chooses between an empty message and the list. The list appends a
 * loading row whose launched effect asks the view model for the next page.
 */
package com.meldenor.school.assignment.students.dashboard.news

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp

import com.meldenor.school.assignment.core.ui.compose.component.widget.BlankMessageContent
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.padding
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect
import com.meldenor.school.assignment.students.dashboard.R

import java.time.LocalDateTime

@Composable
fun NewsListScreen(
    viewModel: NewsViewModel,
    openDetails: (NewsUiModel) -> Unit
) {
    val context = LocalContext.current

    // Each ShowToast event carries only a string resource id, which is resolved and shown through
    // the context captured above.
    viewModel.events.collectEventInLaunchedEffect {
        when(it) {
            is NewsViewModel.ViewEvent.ShowToast -> context.showResToast(it.messageRes)
        }
    }
    
    // Reading .value during composition makes this screen recompose whenever the view model emits
    // a new state.
    val state = viewModel.viewState.collectAsState().value

    // The trailing lambda is onLoadMore. A click opens the details before marking the item read,
    // so both happen for every tap.
    NewsListBody(state, { viewModel.onPullToRefresh() }, onItemClick = { newsItem ->
        openDetails(newsItem)
        viewModel.markAsRead(newsItem)
    }) {
        viewModel.loadNext()
    }
}

@Composable
@OptIn(ExperimentalMaterialApi::class)
private fun NewsListBody(
    state: NewsViewModel.ViewState,
    onRefresh: () -> Unit,
    onItemClick: (NewsUiModel) -> Unit,
    onLoadMore: () -> Unit,
) {
    // The pull state is driven by the view state's isPullRefreshing flag. The indicator therefore
    // spins whenever the view model reports a refresh, not only after a user drag.
    val pullRefreshState = rememberPullRefreshState(state.isPullRefreshing, onRefresh)

    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        when (state) {
            is NewsViewModel.ViewState.Idle -> {
                // Idle shows a loading row with a no-op callback, so its launched effect requests
                // nothing and the spinner is purely visual.
                LoadingItem {
                    // Nothing to do
                }
            }

            is NewsViewModel.ViewState.Contents -> {
                Content(state, onItemClick, onLoadMore)
            }

            else -> {
                // Nothing to do
            }
        }

        // Drawn after the content inside the same Box, so the indicator overlays the list at the
        // top center.
        PullRefreshIndicator(
            refreshing = state.isPullRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = Color.shade14,
        )
    }
}

@Composable
private fun Content(
    contents: NewsViewModel.ViewState.Contents,
    onItemClick: (NewsUiModel) -> Unit,
    onLoadMore: () -> Unit,
) {
    // Only an empty news list shows the empty message, regardless of whether a paging key remains.
    val isEmpty = contents.news.isEmpty()
    if (isEmpty) {
        EmptyMessage(contents.emptyMessage)
    } else {
        // A non-null nextPagingKey means more pages exist, so a trailing loading row is added that
        // fetches them when reached.
        NewsList(contents.news, contents.nextPagingKey != null, onItemClick, onLoadMore)
    }
}

@Composable
private fun EmptyMessage(
    emptyMessage: NewsViewModel.ViewState.Contents.EmptyMessageUiModel
) {
    // All three fields are resource ids, resolved here at composition time.
    BlankMessageContent(
        painter = painterResource(id = emptyMessage.imageRes),
        title = stringResource(id = emptyMessage.titleRes),
        description = stringResource(id = emptyMessage.descriptionRes),
    )
}

@Composable
@Preview
private fun EmptyViewEllaNixPreview() {
    Box(
        modifier = Modifier.background(Color.shade14),
    ) {
        EmptyMessage(
            emptyMessage = NewsViewModel.ViewState.Contents.EmptyMessageUiModel(
                imageRes = R.drawable.img_empty_news,
                titleRes = R.string.news_empty_title,
                descriptionRes = R.string.news_empty_description
            )
        )
    }
}

@Composable
private fun LoadingItem(
    onLoadMore: () -> Unit
) {
    // Keyed on Unit, the effect runs onLoadMore once each time this row enters composition. Inside
    // a LazyColumn, that is when the row is scrolled into reach.
    LaunchedEffect(Unit) {
        onLoadMore()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.SIZE_8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIndicator()
    }
}

@Composable
private fun NewsList(
    list: List<NewsUiModel>,
    isLoadMore: Boolean,
    onItemClick: (NewsUiModel) -> Unit,
    onLoadMore: () -> Unit,
) {
    LazyColumn(
        Modifier
            .fillMaxSize()
            .padding(Spacing.SIZE_8)
    ) {
        // Index 0 gets no divider, so three items produce two dividers, placed only between rows.
        itemsIndexed(list) { i, item ->
            if (i != 0) {
                Divider(
                    thickness = 1.dp,
                    color = Color.shade6,
                )
            }

            // A null title becomes an empty string. With three items, index 0 passes true then
            // false for the last two flags, and index 2 passes false then true.
            NewsItem(
                item.title.orEmpty(),
                item.channelAvatar,
                item.sentAt,
                item.isRead,
                false,
                i == 0,
                i == list.size - 1,
                onClick = { onItemClick(item) }
            )
        }

        // The loading row exists only while more pages are signalled, so once the paging key is
        // null no further load is triggered.
        if (isLoadMore) {
            item {
                LoadingItem(onLoadMore)
            }
        }
    }
}

@Composable
@Preview
private fun NewsListPreview(
    @PreviewParameter(LoremIpsum::class) title: String
) {
    // Only the first item gets the LoremIpsum text, so the preview shows one long title beside
    // short ones.
    val firstItem = NewsUiModel("id", title, "channelAvatar", LocalDateTime.now(), false)
    val item = NewsUiModel("id", "title", "channelAvatar", LocalDateTime.now(), false)
    val list = listOf(
        firstItem,
        item,
        item,
    )
    NewsList(list, true, {}, {})
}

@Composable
@Preview
private fun NewsListEmptyPreview() {
    // With an empty list and isLoadMore true, this preview renders just the loading row.
    NewsList(emptyList(), true, {}, {})
}
