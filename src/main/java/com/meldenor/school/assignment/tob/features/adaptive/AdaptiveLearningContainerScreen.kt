/*
 * Builds the adaptive-learning screen: the public entry composable binds a view model's state and
 * one-off events to a stateless body, and refetches subject data whenever the screen resumes. The
 * body picks what to draw by ViewState subtype: Contents gets a row of subject tabs kept in step
 * with a horizontal pager holding one page per subject, Error gets a static error card, and Idle
 * gets a centred loading box. A swipe-to-refresh modifier and its indicator wrap every state, so
 * pulling down always calls back into the view model. The previews render the tab, the tab row,
 * the error card and the whole body with sample subjects.
 */
package com.meldenor.school.assignment.tob.features.adaptive

import com.meldenor.school.assignment.students.appBase.ext._F5
import com.meldenor.school.assignment.students.appBase.ext._E6
import com.meldenor.school.assignment.students.appBase.ext._2B
import com.meldenor.school.assignment.students.appBase.ext._17
import android.widget.Toast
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.component.swiperefresh.SwipeRefreshIndicator
import com.meldenor.school.assignment.core.ui.compose.component.swiperefresh.rememberSwipeRefreshState
import com.meldenor.school.assignment.core.ui.compose.component.swiperefresh.swipeRefresh
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect
import kotlinx.coroutines.launch
import android.net.Uri

/**
 * Entry composable: openUri and openStudySet are navigation callbacks, and everything else goes
 * through the view model.
 */
@Composable
fun AdaptiveLearningContainerScreen(
    viewModel: AdaptiveLearningContainerViewModel,
    openUri: (Uri) -> Unit,
    openStudySet: (String) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Events are handled in an effect rather than in the composition body, so each OpenUri reaches
    // openUri as its own event, not once per recomposition.
    viewModel.viewEvents.collectEventInLaunchedEffect { event ->
        when (event) {
            is AdaptiveLearningContainerViewModel.ViewEvent.OpenUri -> openUri(event.uri)
        }
    }
    // Both calls run each time this resume callback fires, so coming back to the screen refetches
    // subjects without the true flag that the pull-to-refresh path passes.
    OnResumeEvent {
        viewModel.fetchKobetunSubjects()
        viewModel.observeKobetunData()
    }
    // Callbacks are handed down as lambdas and method references, so the body never touches the
    // view model and can be previewed with plain state.
    AdaptiveLearningContainerBody(
        state = viewState,
        onRefresh = { viewModel.fetchKobetunSubjects(true) },
        onErrorShown = viewModel::clearSubjectsError,
        onShowContent = viewModel::showContent,
        onClickNavigateUri = viewModel::onClickNavigateUri,
        onTopicClick = openStudySet
    )
    // Drawn after the body so it sits on top, and it stays shown while the flag is true.
    if (viewState.shouldShowIntroductionDialog) AdaptiveLearningNoticeDialog(viewModel::onCloseAdaptiveLearningIntroductionDialog)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AdaptiveLearningContainerBody(
    state: AdaptiveLearningContainerViewModel.ViewState,
    onRefresh: () -> Unit,
    onErrorShown: () -> Unit,
    onShowContent: () -> Unit,
    onClickNavigateUri: () -> Unit,
    onTopicClick: (String) -> Unit
) {
    // Tab clicks are not in a coroutine, so this composition-bound scope launches the suspending
    // scrollToPage for them.
    val scope = rememberCoroutineScope()
    // isRefreshing is read from the shared ViewState, so the gesture and the indicator work in all
    // three subtypes.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = state.isRefreshing, onRefresh = onRefresh)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .swipeRefresh(swipeRefreshState)
            .background(Color._F5)
    ) {
        // The state-specific content goes in this inner box, and the indicator is added after it
        // in the outer box so it draws above.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            if (state is AdaptiveLearningContainerViewModel.ViewState.Contents) {
                // pageCount is a lambda read lazily, so a different list size updates the pager
                // without recreating the state; an empty list gives zero pages and no tabs.
                val pagerState = rememberPagerState(
                    pageCount = {
                        state.kobetunSubjectList.size
                    }
                )
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Tab clicks jump straight to the page index, and the selected tab follows
                    // pagerState.currentPage, so swiping also moves the highlight.
                    PageIndicator(
                        pagerState = pagerState,
                        tabTitles = state.kobetunSubjectList.map { it.name },
                        onPageClick = {
                            scope.launch {
                                pagerState.scrollToPage(
                                    page = it
                                )
                            }
                        }
                    )
                    // Each page gets a list holding only its own subject, or an empty list if that
                    // subject has no recommended topics. For example, if the page-2 subject has
                    // zero topics, it receives an empty list while its tab still shows.
                    HorizontalPager(
                        state = pagerState,
                    ) { page ->
                        AdaptiveLearningKobetunSubjectPageContent(
                            visible = state.isShownContent,
                            kobetunSubjectList = listOf(state.kobetunSubjectList[page]).filter { it.kobetunRecommendedTopics.isNotEmpty() },
                            onAnimationHasBeenShown = onShowContent,
                            onNavigateUrl = onClickNavigateUri,
                            onClickRecommendedTopic = onTopicClick
                        )
                    }
                    // LocalContext can only be read during composition, so it is taken here for
                    // the Toast below.
                    val context = LocalContext.current
                    // Report a failed refresh once, then let the view model clear the error
                    if (state.error != null) {
                        Toast.makeText(
                            context,
                            R.string.adaptiveLearningErrorToast,
                            Toast.LENGTH_SHORT
                        ).show()
                        // This must follow the Toast, because the Toast runs in the composition
                        // body; while error stays non-null, every recomposition would show it
                        // again.
                        onErrorShown()
                    }
                }
            } else if (state is AdaptiveLearningContainerViewModel.ViewState.Error) {
                // The error card replaces the pager entirely, and pull-to-refresh still works
                // around it.
                ErrorContainer()
            } else if (state is AdaptiveLearningContainerViewModel.ViewState.Idle) {
                // While refreshing, only the top indicator is shown, so two spinners never appear
                // together.
                if (!state.isRefreshing) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // A fixed 100dp white rounded square frames the spinner in the centre of
                        // the screen.
                        Box(
                            modifier = Modifier
                                .size(100.dp)
                                .clipToRadius(radius = Radius.SIZE_6)
                                .background(Color.white),
                            contentAlignment = Alignment.Center
                        ) {
                            LoadingIndicator()
                        }
                    }
                }
            }
        }
        // Aligned to the top centre of the outer box, so it overlays whichever state content is
        // showing.
        SwipeRefreshIndicator(
            isRefreshing = state.isRefreshing,
            state = swipeRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            color = Color._E6
        )
    }
}

/**
 * Static error card with no callbacks; verticalScroll lets the content scroll when it is taller
 * than the screen.
 */
@Composable
private fun ErrorContainer() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // wrapContentSize after fillMaxWidth sizes the card to its content and centres it across
        // the full width, and the padding, applied before the clip, leaves a margin around the
        // rounded white card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(Spacing.SIZE_8.size)
                .clipToRadius(radius = Radius.SIZE_4)
                .background(Color.white),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = Spacing.SIZE_24.size,
                    vertical = Spacing.SIZE_56.size
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The content description is a fixed string rather than a resource, so it is not
                // localised.
                Icon(
                    painter = painterResource(id = R.drawable.adaptiveLearningErrorIcon),
                    contentDescription = "Adaptive Learning Error",
                    modifier = Modifier.padding(bottom = Spacing.SIZE_8.size),
                    tint = Color._2B
                )
                Text(
                    text = stringResource(id = R.string.adaptiveLearningErrorTitle),
                    style = Typography.Bold.textStyle.copy(color = Color._17)
                )
                Text(
                    text = stringResource(id = R.string.adaptiveLearningErrorMessage),
                    modifier = Modifier.padding(top = Spacing.SIZE_4.size),
                    style = Typography.Regular.textStyle.copy(
                        color = Color._17,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Draws one centred tab per title in list order, so tab index i maps to pager page i. The default
 * no-op onPageClick lets previews omit it.
 */
@Composable
private fun PageIndicator(
    pagerState: PagerState,
    tabTitles: List<String>,
    onPageClick: (Int) -> Unit = {}
) {
    Row(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth()
            .background(Color._F5),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabTitles.forEachIndexed { index, subjectName ->
            KobetunSubjectTab(
                text = subjectName,
                isSelected = pagerState.currentPage == index,
                onClick = {
                    onPageClick(index)
                }
            )
        }
    }
}

/**
 * Pill-shaped tab: clipping before clickable and background keeps both the touch ripple and the
 * fill inside the rounded shape, and the height is fixed at 37dp.
 */
@Composable
private fun KobetunSubjectTab(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .padding(
                start = Spacing.SIZE_8.size,
                top = Spacing.SIZE_16.size,
                end = Spacing.SIZE_8.size,
                bottom = Spacing.SIZE_8.size
            )
            .height(37.dp)
            .wrapContentWidth()
            .clipToRadius(radius = Radius.SIZE_18)
            .clickable { onClick() }
            .background(if (isSelected) Color.shade11 else Color._F5),
        contentAlignment = Alignment.Center
    ) {
        // Wide horizontal padding sets each tab's width, and selection swaps the text colour to
        // white to match the selected background.
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = Spacing.SIZE_56.size,
                vertical = Spacing.SIZE_8.size
            ),
            style = Typography.Bold.textStyle.copy(color = if (isSelected) Color.white else Color._17),
        )
    }
}

/**
 * Indexes element 0, so the preview parameter provider must supply at least one subject.
 */
@Preview
@Composable
private fun AdaptiveLearningContainerTabPreview(
    @PreviewParameter(previewKobetunSubjectList::class) kobetunSubjectList: List<KobetunSubject>
) {
    KobetunSubjectTab(
        text = kobetunSubjectList[0].name,
        isSelected = true
    )
}

@Preview
@Composable
private fun PageIndicatorPreview(
    @PreviewParameter(previewKobetunSubjectList::class) kobetunSubjectList: List<KobetunSubject>
) {
    // The pager state here has no pager attached, so currentPage stays 0 and the first tab renders
    // selected.
    PageIndicator(
        pagerState = rememberPagerState(pageCount = { kobetunSubjectList.size }),
        tabTitles = kobetunSubjectList.map { it.name }
    )
}

@Preview
@Composable
private fun ErrorContainerPreview() {
    ErrorContainer()
}

@Preview
@Composable
private fun AdaptiveLearningContainerPreview(
    @PreviewParameter(previewKobetunSubjectList::class) kobetunSubjectList: List<KobetunSubject>
) {
    // isRefreshing is true and isShownContent is false, so this preview shows the refresh
    // indicator over the pager, with each page in its not-yet-shown state.
    val state = AdaptiveLearningContainerViewModel.ViewState.Contents(
        isRefreshing = true,
        kobetunSubjectList = kobetunSubjectList,
        error = null,
        isShownContent = false,
        shouldShowIntroductionDialog = false
    )
    AdaptiveLearningContainerBody(
        state = state,
        onRefresh = {},
        onErrorShown = {},
        onShowContent = {},
        onClickNavigateUri = {},
        onTopicClick = {}
    )
}
