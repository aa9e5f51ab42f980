/*
 * Renders a pull-to-refresh list of news items driven by a view model. WebdmListScreen collects
 * one-shot toast events and the view state, then hands the state to WebdmListBody. WebdmListBody
 * shows a spinner or the content depending on the state subtype. Content then picks either an
 * empty message, or an optional introduction banner above the list. User actions flow back up as
 * lambdas that call the view model (refresh, mark as seen, toggle bookmark, dismiss introduction)
 * or the caller's navigation callbacks. The previews at the end render the private pieces directly
 * with fixed data.
 */
package com.meldenor.school.assignment.students.dashboard.news

import androidx.compose.foundation.Image
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.padding
import com.meldenor.school.assignment.core.ui.compose.token.paddingEach
import com.meldenor.school.assignment.core.ui.compose.token.paddingSymmetric
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect
import com.meldenor.school.assignment.students.dashboard.R

import java.time.LocalDateTime

@Composable
fun WebdmListScreen(
    viewModel: WebdmViewModel,
    openDetails: (WebdmUiModel) -> Unit,
    openProfileEditorForTargetUniversity: () -> Unit,
) {
    // The context is read here, during composition, so that the event handler lambda below can use
    // it to show toasts.
    val context = LocalContext.current
    // Each emitted ShowToast event is handled once, as a toast built from its string resource,
    // rather than being kept in the view state.
    viewModel.eventFlow.collectEventInLaunchedEffect { event ->
        when (event) {
            is WebdmViewModel.ViewEvent.ShowToast -> context.showResToast(event.messageRes)
        }
    }

    // The delegate makes this composable recompose on every new state the view model emits.
    val viewState by viewModel.viewState.collectAsState()
    // On an item click, details open before markAsSeen runs. Both calls get the same model object,
    // so openDetails receives the item with its pre-click isRead value.
    WebdmListBody(
        viewState = viewState,
        onRefresh = { viewModel.onPullToRefresh() },
        onItemClick = {
            openDetails(it)
            viewModel.markAsSeen(it)
        },
        onBookmarkClick = { viewModel.toggleBookmark(it) },
        onProfileClick = openProfileEditorForTargetUniversity,
        onDismissIntroduction = { viewModel.dismissIntroduction() },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun WebdmListBody(
    viewState: WebdmViewModel.ViewState,
    onRefresh: () -> Unit,
    onItemClick: (WebdmUiModel) -> Unit,
    onBookmarkClick: (WebdmUiModel) -> Unit,
    onProfileClick: () -> Unit,
    onDismissIntroduction: () -> Unit,
) {
    // The refresh state follows isPullRefreshing from the view state. The gesture only calls
    // onRefresh, and the view model must set the flag back to false to stop the spinner.
    val pullRefreshState = rememberPullRefreshState(viewState.isPullRefreshing, onRefresh)
    Box(modifier = Modifier.pullRefresh(pullRefreshState), contentAlignment = Alignment.TopStart) {
        // Any state other than Idle or Contents draws no content here, so only the indicator is
        // left in the Box.
        when (viewState) {
            is WebdmViewModel.ViewState.Idle -> LoadingItem()
            is WebdmViewModel.ViewState.Contents -> Content(
                contents = viewState,
                onItemClick = onItemClick,
                onBookmarkClick = onBookmarkClick,
                onProfileClick = onProfileClick,
                onDismissIntroduction = onDismissIntroduction,
            )
            else -> {}
        }

        // The indicator is drawn after the content so it sits on top of it. Because it lies
        // outside the when, it appears for every state.
        PullRefreshIndicator(
            refreshing = viewState.isPullRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(alignment = Alignment.TopCenter),
            contentColor = Color.shade14,
        )
    }
}

@Composable
private fun LoadingItem() {
    // The spinner sits at the top centre with 8 dp of horizontal padding; it is not centred
    // vertically.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .paddingSymmetric(horizontal = Spacing.SIZE_8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) { LoadingIndicator() }
}

@Composable
private fun Content(
    contents: WebdmViewModel.ViewState.Contents,
    onItemClick: (WebdmUiModel) -> Unit,
    onBookmarkClick: (WebdmUiModel) -> Unit,
    onProfileClick: () -> Unit,
    onDismissIntroduction: () -> Unit,
) {
    // An empty list shows only the empty message. The introduction banner is then hidden even when
    // shouldShowNewsIntroduction is true.
    if (contents.webdmList.isEmpty()) {
        EmptyMessage(
            model = contents.emptyMessage,
            onClick = onProfileClick,
        )
    } else {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The banner sits in the outer Column, not inside the LazyColumn, so it stays fixed
            // while the items scroll beneath it.
            if (contents.shouldShowNewsIntroduction) {
                Introduction(onClick = onDismissIntroduction)
            }
            // togglingBookmark is passed on as model, which marks at most the rows equal to it for
            // a dimmed bookmark.
            WebdmList(
                list = contents.webdmList,
                model = contents.togglingBookmark,
                onItemClick = { onItemClick(it) },
                onBookmarkClick = { onBookmarkClick(it) },
            )
        }
    }
}

@Composable
private fun WebdmList(
    list: List<WebdmUiModel>,
    model: WebdmUiModel?,
    onItemClick: (WebdmUiModel) -> Unit,
    onBookmarkClick: (WebdmUiModel) -> Unit,
) {
    // fillMaxSize lets the list take the height left in the Column after the banner. The padding
    // adds 8 dp on every side.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(Spacing.SIZE_8),
    ) {
        // Dividers go only between rows, never above the first, so three items get two dividers. A
        // single item gets both isFirst and isLast set to true.
        itemsIndexed(list) { i, item ->
            if (i != 0) HorizontalDivider(thickness = 1.dp, color = Color.shade6)
            // isBookmarkDimmed uses == against togglingBookmark, so it follows WebdmUiModel's equals.
            // A null model flags no row, and every row equal to it is flagged, duplicates
            // included.
            WebdmItem(
                title = item.title.orEmpty(),
                imageUrl = item.channelAvatar,
                sentAt = item.sentAt,
                isRead = item.isRead,
                hasAttachment = item.isMovie,
                isBookmarked = item.isBookmarked,
                isBookmarkDimmed = (model == item),
                isFirst = i == 0,
                isLast = i == list.size - 1,
                onClickItem = { onItemClick(item) },
                onClickBookmark = { onBookmarkClick(item) },
            )
        }
    }
}

@Composable
private fun Introduction(onClick: () -> Unit) {
    // The banner has a fixed 142 dp height. The close icon keeps its own measured width, and the
    // image and text column split the remaining width equally through weight(1f).
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(142.dp)
            .background(color = Color.shade16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription means accessibility services skip this image.
        Image(
            painter = painterResource(id = R.drawable.img_webdm_introduction),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .paddingEach(
                    start = Spacing.SIZE_24,
                    top = Spacing.SIZE_16,
                    end = Spacing.SIZE_16,
                    bottom = Spacing.SIZE_16,
                ),
        )
        // The 32 dp top padding pushes the title and description down, away from the top edge of
        // the banner.
        Column(
            modifier = Modifier
                .weight(1f)
                .paddingEach(top = Spacing.SIZE_32),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.webdm_introduction_title),
                modifier = Modifier.paddingEach(bottom = Spacing.SIZE_8),
                style = Typography.Bold.title.copy(color = Color.shade11),
            )
            Text(
                text = stringResource(R.string.webdm_introduction_description),
                style = Typography.Regular.body.copy(color = Color.shade11),
            )
        }
        // clickable comes after the padding, so only the icon area inside the padding responds to
        // taps. The banner goes away only once the view model clears shouldShowNewsIntroduction.
        Icon(
            painter = painterResource(R.drawable.ic_webdm_introduction_close),
            contentDescription = null,
            modifier = Modifier
                .paddingEach(
                    start = Spacing.SIZE_8,
                    top = Spacing.SIZE_12,
                    end = Spacing.SIZE_12,
                    bottom = Spacing.SIZE_12,
                )
                .clickable { onClick() },
            tint = Color.shade3,
        )
    }
}

@Composable
private fun EmptyMessage(model: WebdmViewModel.ViewState.Contents.EmptyMessageUiModel, onClick: () -> Unit) {
    // The click is only wired up when the message has a button.
    val onButtonClick = if (model.buttonTextRes != null) onClick else null
    // When buttonTextRes is null, both buttonText and onButtonClick are null, so no button is
    // shown.
    BlankMessageContent(
        painter = painterResource(model.imageRes),
        title = stringResource(model.titleRes),
        description = stringResource(model.descriptionRes),
        buttonText = model.buttonTextRes?.let { stringResource(it) },
        onButtonClick = onButtonClick,
    )
}

@Preview
@Composable
private fun WebdmEmptyPreview() {
    // This calls WebdmList directly, bypassing Content, so it draws an empty LazyColumn rather
    // than the empty message.
    WebdmList(list = emptyList(), model = null, onItemClick = {}, onBookmarkClick = {})
}

@Preview
@Composable
private fun WebdmListPreview(
    @PreviewParameter(LoremIpsum::class) lorem: String,
) {
    // Each LocalDateTime.now() call reads the clock separately, so sentAt can differ slightly
    // between the models.
    val model = WebdmUiModel(
        id = "id",
        title = lorem,
        channelAvatar = "channelAvatar",
        sentAt = LocalDateTime.now(),
        isRead = true,
        isMovie = false,
        isBookmarked = true,
        url = null,
    )
    val notBookmarked = WebdmUiModel(
        id = "id",
        title = "title",
        channelAvatar = "channelAvatar",
        sentAt = LocalDateTime.now(),
        isRead = false,
        isMovie = false,
        isBookmarked = false,
        url = null,
    )
    // notBookmarked appears twice, which gives three rows and two dividers. A null model leaves
    // every bookmark undimmed.
    WebdmList(
        list = listOf(model, notBookmarked, notBookmarked),
        model = null,
        onItemClick = {},
        onBookmarkClick = {},
    )
}

@Preview
@Composable
private fun IntroductionViewPreview() {
    Introduction(onClick = {})
}

@Preview
@Composable
private fun EmptyViewUniversityPreview() {
    // The Box gives the preview a Color.shade14 background behind the message.
    Box(modifier = Modifier.background(Color.shade14), contentAlignment = Alignment.TopStart) {
        // This model has no button text, so this preview shows the message without a button.
        EmptyMessage(
            model = WebdmViewModel.ViewState.Contents.EmptyMessageUiModel(
                imageRes = R.drawable.img_webdm_empty_university,
                titleRes = R.string.webdm_empty_university_title,
                descriptionRes = R.string.webdm_empty_university_description,
                buttonTextRes = null,
            ),
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun EmptyViewTargetUniversityPreview() {
    Box(modifier = Modifier.background(Color.shade14), contentAlignment = Alignment.TopStart) {
        // This model sets buttonTextRes, so this preview shows the button as well, with the no-op
        // onClick wired to it.
        EmptyMessage(
            model = WebdmViewModel.ViewState.Contents.EmptyMessageUiModel(
                imageRes = R.drawable.img_webdm_empty_target_university,
                titleRes = R.string.webdm_empty_target_university_title,
                descriptionRes = R.string.webdm_empty_target_university_description,
                buttonTextRes = R.string.webdm_empty_target_university_button,
            ),
            onClick = {},
        )
    }
}
