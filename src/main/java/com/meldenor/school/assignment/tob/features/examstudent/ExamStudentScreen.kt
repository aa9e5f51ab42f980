/*
 * Shows a two-tab screen from which a student opens exam and results web pages, with the tab row
 * and a horizontal pager kept on the same index. ExamStudentScreen forwards OpenUri events from
 * the view model to the caller's openUri. Button clicks in the pages send a WebUrlType to
 * viewModel.openWebUrl. The body keeps the selected index as local state: a tab tap sets it and
 * animates the pager, and a swipe updates it through a snapshotFlow on the pager's current page.
 * Tab order, page count and page content all come from tabTypes, so a tab index and a page index
 * always name the same TabType.
 */
package com.meldenor.school.assignment.tob.features.examstudent

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.meldenor.school.assignment.core.model.web.WebUrlType
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.buttons.TextButton
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.padding
import com.meldenor.school.assignment.core.ui.compose.token.paddingEach
import com.meldenor.school.assignment.core.ui.compose.token.paddingSymmetric
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect

import kotlinx.coroutines.launch

/**
 * Fixes both tab order and page count: index 0 is TAKE_EXAM and index 1 is SEE_RESULTS. Every type
 * listed here needs a branch in the pager's when.
 */
private val tabTypes = listOf(TabType.TAKE_EXAM, TabType.SEE_RESULTS)

/**
 * Joins the view model to the stateless body. Events leave through openUri as Uri values, and
 * clicks come back in as WebUrlType values through openWebUrl.
 */
@Composable
fun ExamStudentScreen(
    viewModel: ExamStudentViewModel,
    onNavigationBackClick: () -> Unit,
    openUri: (Uri) -> Unit
) {
    // Each OpenUri event hands its Uri to the caller's openUri. This screen does not open anything
    // itself.
    viewModel.events.collectEventInLaunchedEffect { event ->
        when (event) {
            is ExamStudentViewModel.ViewEvent.OpenUri -> openUri(event.uri)
        }
    }
    // Clicks go to the view model, not straight to openUri, so opening a link always passes
    // through openWebUrl.
    ExamStudentBody(
        onNavigationBackClick = onNavigationBackClick,
        openUri = viewModel::openWebUrl
    )
}

/**
 * Takes only callbacks and no view model, which lets ExamStudentScreenPreview render it with empty
 * lambdas.
 */
@Composable
private fun ExamStudentBody(
    onNavigationBackClick: () -> Unit,
    openUri: (WebUrlType) -> Unit
) {
    // The selected tab index starts at 0, which is TAKE_EXAM. It is written from two sides, tab
    // taps and pager swipes. Because it uses plain remember, it resets to 0 when the activity is
    // recreated, while rememberPagerState restores its page. The snapshotFlow below then emits the
    // restored page at once and corrects it.
    var page by remember { mutableIntStateOf(0) }
    // initialPage is read only when the state is first created. Later writes to page never move
    // the pager, so the tab click handler must scroll it explicitly. pageCount evaluates to 2.
    val pagerState = rememberPagerState(
        initialPage = page,
        pageCount = { tabTypes.size }
    )
    // animateScrollToPage is a suspend function and tab clicks run outside composition, so it is
    // launched in a scope tied to this composable.
    val coroutineScope = rememberCoroutineScope()
    // Keep page in sync after a change by swipe
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current value first and then only when currentPage differs from
        // the last emission.
        snapshotFlow { pagerState.currentPage }
            .collect {
                // After a tab tap, page already holds the target. With two pages, the animation
                // moves currentPage straight to that same value, so this write changes nothing.
                page = it
            }
    }
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.examStudentTitle),
                navigationButton = AppBar.NavigationButton.Back(onNavigationBackClick)
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
        ) {
            // page is set before the animation starts, so the indicator jumps to the tapped tab at
            // once while the pages slide behind it.
            Tabs(selectedTabIndex = page) {
                page = it
                coroutineScope.launch {
                    pagerState.animateScrollToPage(it)
                }
            }
            // This lambda's page shadows the outer state. It is the index of the page being drawn,
            // which can differ from the selected tab while a neighbouring page is composed
            // mid-swipe.
            HorizontalPager(state = pagerState) { page ->
                when (tabTypes[page]) {
                    TabType.TAKE_EXAM -> TakeExam(openUri = openUri)
                    TabType.SEE_RESULTS -> SeeResults(openUri = openUri)
                }
            }
        }
    }
}

@Composable
private fun Tabs(
    selectedTabIndex: Int,
    onSelectTab: (Int) -> Unit
) {
    // The custom indicator indexes tabPositions with selectedTabIndex. That stays in range because
    // page only ever gets a tab index or a pager page, both within 0 until tabTypes.size.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        containerColor = Color.shade11,
        indicator = { tabPositions ->
            Box(
                modifier = with(TabRowDefaults) {
                    Modifier
                        .tabIndicatorOffset(tabPositions[selectedTabIndex])
                        .height(3.dp)
                        .background(Color.shade19)
                }
            )
        },
        tabs = {
            tabTypes.forEachIndexed { index, tabTab ->
                Tab(
                    selected = index == selectedTabIndex,
                    onClick = { onSelectTab(index) },
                    text = {
                        Text(
                            text = stringResource(tabTab.textRes),
                            style = Typography.Regular.style().copy(
                                color = Color.white,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                )
            }
        }
    )
}

/**
 * Scrollable headings, descriptions and three subject tutorial buttons sit above a take-exam
 * button pinned at the bottom.
 */
@Composable
private fun TakeExam(
    openUri: (WebUrlType) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.white)
    ) {
        // weight(1f) gives this column the height left after the divider and the button bar. Its
        // content scrolls inside that space, and the bottom button stays visible however long the
        // text is.
        Column(
            modifier = Modifier
                .weight(1f)
                .paddingSymmetric(vertical = Spacing.SIZE_16)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                modifier = Modifier
                    .paddingEach(top = Spacing.SIZE_24),
                text = stringResource(R.string.examStudentTakeExamTitle),
                style = Typography.Bold.style().copy(color = Color.shade11)
            )
            Text(
                modifier = Modifier
                    .paddingEach(top = Spacing.SIZE_16),
                text = stringResource(R.string.examStudentTakeExamDescription),
                style = Typography.Regular.style().copy(color = Color.shade2, lineHeight = 21.sp)
            )
            Text(
                modifier = Modifier
                    .paddingEach(top = Spacing.SIZE_24),
                text = stringResource(R.string.examStudentTutorialTitle),
                style = Typography.Bold.style().copy(color = Color.shade11)
            )
            Text(
                modifier = Modifier
                    .paddingEach(top = Spacing.SIZE_16),
                text = stringResource(R.string.examStudentTutorialDescription),
                style = Typography.Regular.style().copy(color = Color.shade2, lineHeight = 21.sp)
            )
            // Each tutorial button sends its own WebUrlType: Japanese, math or English.
            Row {
                TextButton.Primary.Medium(
                    modifier = Modifier
                        .paddingEach(
                            start = Spacing.SIZE_4,
                            end = Spacing.SIZE_16
                        ),
                    onClick = { openUri(WebUrlType.ExamStudentTutorialJapanese) },
                    label = stringResource(R.string.examStudentTutorialJapanese)
                )
                TextButton.Primary.Medium(
                    modifier = Modifier
                        .paddingEach(
                            start = Spacing.SIZE_10,
                            end = Spacing.SIZE_16
                        ),
                    onClick = { openUri(WebUrlType.ExamStudentTutorialMath) },
                    label = stringResource(R.string.examStudentTutorialMath)
                )
                TextButton.Primary.Medium(
                    modifier = Modifier
                        .paddingEach(
                            start = Spacing.SIZE_10,
                            end = Spacing.SIZE_16
                        ),
                    onClick = { openUri(WebUrlType.ExamStudentTutorialEnglish) },
                    label = stringResource(R.string.examStudentTutorialEnglish)
                )
            }
            Text(
                modifier = Modifier
                    .paddingEach(top = Spacing.SIZE_24),
                text = stringResource(R.string.examStudentTutorialNote),
                style = Typography.Regular.style().copy(color = Color.shade2, lineHeight = 21.sp)
            )
        }
        // Marks the boundary between the scrolling area and the fixed button bar below it.
        HorizontalDivider(thickness = 1.dp, color = Color.shade6)
        Column(
            modifier = Modifier.background(Color.shade7).padding(Spacing.SIZE_16)
        ) {
            // Sends ExamStudentTakeExam, the only link on this page outside the tutorial row.
            MainButton.Primary.Medium(
                modifier = Modifier.fillMaxWidth(),
                onClick = { openUri(WebUrlType.ExamStudentTakeExam) },
                label = stringResource(R.string.examStudentTakeExamButton)
            )
        }
    }
}

/**
 * Uses the same layout as TakeExam, with one heading and description in the scroll area and a
 * results button pinned at the bottom.
 */
@Composable
private fun SeeResults(
    openUri: (WebUrlType) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.white)
    ) {
        // As in TakeExam, weight(1f) keeps the bottom button bar on screen while only this column
        // scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .paddingSymmetric(vertical = Spacing.SIZE_16)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                modifier = Modifier
                    .paddingEach(top = Spacing.SIZE_24),
                text = stringResource(R.string.examStudentSeeResultsTitle),
                style = Typography.Bold.style().copy(color = Color.shade11)
            )
            Text(
                modifier = Modifier
                    .paddingEach(top = Spacing.SIZE_16),
                text = stringResource(R.string.examStudentSeeResultsDescription),
                style = Typography.Regular.style().copy(color = Color.shade2, lineHeight = 21.sp)
            )
        }
        HorizontalDivider(thickness = 1.dp, color = Color.shade6)
        Column(
            modifier = Modifier.background(Color.shade7).padding(Spacing.SIZE_16)
        ) {
            // Sends ExamStudentSeeResults, the only link this page offers.
            MainButton.Primary.Medium(
                modifier = Modifier.fillMaxWidth(),
                onClick = { openUri(WebUrlType.ExamStudentSeeResults) },
                label = stringResource(R.string.examStudentSeeResultsButton)
            )
        }
    }
}

/**
 * The callbacks are empty lambdas, so taps do nothing here. Tab taps and swipes still work because
 * the body keeps its own state. The preview opens on TAKE_EXAM.
 */
@Preview
@Composable
private fun ExamStudentScreenPreview() {
    ExamStudentBody(
        onNavigationBackClick = {},
        openUri = {}
    )
}
