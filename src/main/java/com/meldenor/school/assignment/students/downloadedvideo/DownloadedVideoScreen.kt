package com.meldenor.school.assignment.students.downloadedvideo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.form.CheckBox
import com.meldenor.school.assignment.core.ui.compose.component.widget.BlankMessageContent
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.component.widget.horizontalSpacer
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalSpacer
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.padding
import com.meldenor.school.assignment.core.ui.compose.token.paddingEach
import com.meldenor.school.assignment.core.ui.compose.token.paddingSymmetric
import com.meldenor.school.assignment.students.downloadedvideo.DownloadedVideoViewModel.ViewState.Contents
import com.meldenor.school.assignment.students.downloadedvideo.DownloadedVideoViewModel.ViewState.Idle
import com.meldenor.school.assignment.students.features.downloadedvideo.R

@Composable
fun DownloadedVideoScreen(
    viewModel: DownloadedVideoViewModel,
    openDownloadedVideo: (selectedDownloadedVideo: SelectedDownloadedVideo) -> Unit,
    onBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    OnResumeEvent {}

    DownloadedVideoBody(
        state = viewState,
        onToggleSelection = viewModel::toggleSelection,
        onOpenVideo = openDownloadedVideo,
        onClearSelection = viewModel::clearSelection,
        onSortChange = viewModel::setSortEnabled,
        onEditModeChange = viewModel::setEditMode,
        onDelete = viewModel::deleteSelectedVideos,
        onBack = onBack,
    )
}

@Composable
private fun DownloadedVideoBody(
    state: DownloadedVideoViewModel.ViewState,
    onToggleSelection: (videoId: String) -> Unit,
    onOpenVideo: (selectedDownloadedVideo: SelectedDownloadedVideo) -> Unit,
    onClearSelection: () -> Unit,
    onSortChange: (Boolean) -> Unit,
    onEditModeChange: (Boolean) -> Unit,
    onDelete: () -> Unit,
    onBack: () -> Unit,
) {
    // Null while the state is Idle, so the app bar falls back to its non-edit look with no menu
    // until contents arrive.
    val contents = state as? Contents
    // Saveable so an open confirmation dialog survives a configuration change. This flag lives
    // only in the UI and is never sent to the view model.
    var shouldShowConfirmDeleteDialog by rememberSaveable { mutableStateOf(false) }
    // Leaving edit mode from the app bar also clears the selection. That way no rows stay
    // highlighted or queued for delete once the checkboxes are gone.
    Scaffold(
        topBar = {
            DownloadedVideoAppBar(
                hasVisibleItems = contents?.hasVisibleItems ?: false,
                isEditModeEnabled = contents?.isEditModeEnabled ?: false,
                onEditModeChange = {
                    onEditModeChange(it)
                    if (!it) onClearSelection()
                },
                onDeleteClick = { shouldShowConfirmDeleteDialog = true },
                onBack = onBack,
            )
        },
    ) { paddingValues ->
        when (state) {
            is Idle -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.shade7),
                contentAlignment = Alignment.Center,
            ) {
                // Idle means nothing has loaded yet, so only a centred loading indicator is shown.
                LoadingIndicator()
            }
            is Contents -> {
                // An empty list shows the blank message in place of both the sort switch and the
                // rows.
                if (state.downloadedVideoList.isEmpty()) {
                    BlankMessageContent(
                        modifier = Modifier.padding(paddingValues),
                        painter = painterResource(R.drawable.ic_downloaded_video_empty),
                        title = stringResource(R.string.downloaded_video_empty_title),
                        description = stringResource(R.string.downloaded_video_empty_message),
                        buttonText = null,
                        onButtonClick = null,
                    )
                } else {
                    // The background is applied before the scaffold padding, so the shade also
                    // fills the area under the padding, not just the inset content.
                    DownloadedVideoContent(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.shade7)
                            .padding(paddingValues),
                        contents = state,
                        onToggleSelection = onToggleSelection,
                        onOpenVideo = onOpenVideo,
                        onSortChange = onSortChange,
                    )

                    // The dialog is only composed in the non-empty branch. While the list is empty
                    // nothing is shown, even if the flag is still true.
                    if (shouldShowConfirmDeleteDialog) {
                        DeleteSelectedVideoConfirmationDialog(
                            onConfirm = onDelete,
                            onDismiss = { shouldShowConfirmDeleteDialog = false },
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}

/**
 * The bar has two modes. Outside edit mode it shows a back button and an Edit item. In edit mode
 * the back button becomes Cancel and the item becomes Delete.
 */
@Composable
private fun DownloadedVideoAppBar(
    hasVisibleItems: Boolean,
    isEditModeEnabled: Boolean,
    onEditModeChange: (Boolean) -> Unit,
    onDeleteClick: () -> Unit,
    onBack: () -> Unit,
) = AppBar.Centered(
    title = if (!isEditModeEnabled) {
        stringResource(R.string.downloaded_video_title)
    } else {
        stringResource(R.string.downloaded_video_select_title)
    },
    navigationButton = if (!isEditModeEnabled) {
        AppBar.NavigationButton.Back(onBack)
    } else {
        AppBar.NavigationButton.Custom(
            menuItem = AppBar.MenuItem.createTextItem(stringResource(R.string.downloaded_video_cancel)) {
                // Goes through the caller's wrapper, so cancelling also clears the selection.
                onEditModeChange(false)
            },
        )
    },
    menuItems = if (hasVisibleItems) {
        // There is a single menu item whose label and action both switch on edit mode.
        listOf(
            AppBar.MenuItem.createTextItem(
                stringResource(
                    if (!isEditModeEnabled) {
                        R.string.downloaded_video_edit
                    } else {
                        R.string.downloaded_video_delete
                    },
                ),
            ) {
                if (!isEditModeEnabled) {
                    onEditModeChange(true)
                } else {
                    // This only asks for confirmation. Deletion runs from the dialog's confirm
                    // button.
                    onDeleteClick()
                }
            },
        )
    } else {
        // With no visible items there is no menu, so edit mode cannot be entered from here.
        null
    },
)

/**
 * Confirm runs the delete and then dismisses, so the caller's dialog flag is reset. Without the
 * dismiss call the dialog would stay open after deleting.
 */
@Composable
private fun DeleteSelectedVideoConfirmationDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
        TextButton(onClick = {
            onConfirm()
            onDismiss()
        }) { Text(stringResource(R.string.delete)) }
    },
    dismissButton = {
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.no)) }
    },
    title = { Text(stringResource(R.string.delete_selected_video_confirmation_title)) },
    text = { Text(stringResource(R.string.delete_selected_video_confirmation_message)) },
    containerColor = Color.white,
)

@Composable
private fun DownloadedVideoContent(
    modifier: Modifier,
    contents: Contents,
    onToggleSelection: (videoId: String) -> Unit,
    onOpenVideo: (SelectedDownloadedVideo) -> Unit,
    onSortChange: (Boolean) -> Unit,
) = LazyColumn(modifier = modifier) {
    // The sort switch is always the first row of a non-empty list. It is disabled when
    // hasVisibleItems is false, and the edit menu is hidden in that same case.
    item {
        SwitchItem(
            checked = contents.isSortEnabled,
            enabled = contents.hasVisibleItems,
            onCheckedChange = onSortChange,
        )
    }

    // Headers and videos share one list, in the order the view model gives them. Headers show only
    // the course name.
    items(contents.downloadedVideoList) { video ->
        when (video) {
            is DownloadedVideoUiModel.Header -> DownloadedVideoHeader(video.courseName)
            is DownloadedVideoUiModel.Video -> DownloadedVideoItem(
                editMode = contents.isEditModeEnabled,
                video = video,
                onToggleSelection = { onToggleSelection(video.videoId) },
                onOpenVideo = onOpenVideo,
            )
        }
    }
}

@Composable
private fun DownloadedVideoHeader(text: String) = Text(
    text = text,
    modifier = Modifier
        .fillMaxWidth()
        .background(Color.shade7)
        .padding(Spacing.SIZE_16),
    style = Typography.Bold.large().copy(
        color = Color.shade2,
    ),
)

/**
 * The caller ignores the Boolean passed to onToggleSelection and flips selection by videoId. A row
 * tap and a checkbox tap both just toggle the current state.
 */
@Composable
private fun DownloadedVideoItem(
    editMode: Boolean,
    video: DownloadedVideoUiModel.Video,
    onToggleSelection: (Boolean) -> Unit,
    onOpenVideo: (selectedDownloadedVideo: SelectedDownloadedVideo) -> Unit,
) {
    // Remembered so each row keeps one interaction source across recompositions for its ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // In edit mode a tap toggles the selection instead of opening the video
    val onClick = {
        if (!editMode) {
            // Opening needs only the topic id and the chapter index.
            onOpenVideo(SelectedDownloadedVideo(video.topicId, video.chapterIndex))
        } else {
            onToggleSelection(!video.isSelected)
        }
    }
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick,
            )
            .background(
                if (video.isSelected) {
                    // Selected rows stay tinted even outside edit mode if selection is not
                    // cleared.
                    Color.shade16
                } else {
                    Color.white
                },
            )
            .padding(Spacing.SIZE_16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox and its spacer appear only in edit mode, and they shift the thumbnail right
        // by their width.
        if (editMode) {
            CheckBox(
                checked = video.isSelected,
                onCheckedChange = onToggleSelection,
            )
            horizontalSpacer(Spacing.SIZE_16)
        }
        Row {
            // This is a fixed 84×150 dp thumbnail slot. Children are bottom-aligned, so the
            // caption strip sits over the lower edge of the image.
            Box(
                modifier = Modifier
                    .height(84.dp)
                    .width(150.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Drawn first so the caption box that follows is painted on top of it.
                AsyncImage(
                    model = video.thumbnailURL,
                    contentDescription = null,
                )

                // The strip matches the slot's 150 dp width. Its 50% black backing keeps white
                // text readable over any thumbnail.
                Box(
                    modifier = Modifier
                        .width(150.dp)
                        .background(Color.black.copy(alpha = 0.5f))
                        .paddingSymmetric(Spacing.SIZE_4, Spacing.SIZE_4),
                ) {
                    Text(
                        text = video.chapterName,
                        style = Typography.Bold.small().copy(color = Color.white),
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }

            Column(Modifier.paddingEach(Spacing.SIZE_16)) {
                Text(
                    text = video.topicName,
                    modifier = Modifier.fillMaxWidth(),
                    style = Typography.Bold.large().copy(color = Color.shade2),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                verticalSpacer(Spacing.SIZE_4)
                Text(
                    text = video.bundleName,
                    modifier = Modifier.fillMaxWidth(),
                    style = Typography.Regular.large().copy(color = Color.shade3),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

@Composable
private fun SwitchItem(
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .background(Color.shade7)
        .padding(Spacing.SIZE_8),
    horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.CenterVertically,
) {
    Text(
        text = stringResource(R.string.downloaded_video_sort_label),
        style = Typography.Bold.medium().copy(
            color = Color.shade2,
        ),
    )
    horizontalSpacer(Spacing.SIZE_8)
    SwitchButton(
        checked = checked,
        enabled = enabled,
        onCheckedChange = onCheckedChange,
    )
}

/**
 * The defaults allow use without a handler. Here all three values are always supplied by
 * SwitchItem.
 */
@Composable
private fun SwitchButton(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
) = Switch(
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = modifier,
    enabled = enabled,
    colors = SwitchDefaults.colors(
        checkedThumbColor = Color.white,
        checkedTrackColor = Color.primary,
        uncheckedThumbColor = Color.primary,
        uncheckedTrackColor = Color.shade16,
        uncheckedBorderColor = Color.primary,
    ),
)

/**
 * This preview shows the empty case: an empty video list gives the blank message.
 */
@Preview
@Composable
private fun EmptyScreenPreview() = DownloadedVideoBody(
    state = Contents(
        emptyList(),
        emptyList(),
        false,
        false,
    ),
    onToggleSelection = {},
    onOpenVideo = {},
    onClearSelection = {},
    onSortChange = {},
    onEditModeChange = {},
    onDelete = {},
    onBack = {},
)

@Preview
@Composable
private fun DownloadedVideoBodyPreview() {
    val downloadedVideoList = listOf(
        DownloadedVideoUiModel.Header("Chapter 1"),
        DownloadedVideoUiModel.Video(
            "Course 1",
            "1",
            "1",
            "Bundle 1",
            "Topic 1",
            "https://www.example.com",
            "Chapter 1",
            1,
            false,
        ),
        DownloadedVideoUiModel.Video(
            "Course 2",
            "2",
            "2",
            "Bundle 2",
            "Topic 2",
            "https://www.example.com",
            "Chapter 2",
            2,
            true,
        ),
        DownloadedVideoUiModel.Header("Chapter 2"),
        DownloadedVideoUiModel.Video(
            "Course 3",
            "3",
            "3",
            "Bundle 3",
            "Topic 3",
            "https://www.example.com",
            "Chapter 3",
            3,
            false,
        ),
        DownloadedVideoUiModel.Video(
            "Course 4",
            "4",
            "4",
            "Bundle 4",
            "Topic 4",
            "https://www.example.com",
            "Chapter 4",
            4,
            false,
        ),
    )

    // This preview shows edit mode with one video already built with isSelected set to true, so
    // its tint and checked box are visible.
    DownloadedVideoBody(
        state = Contents(
            downloadedVideoList,
            listOf("2"),
            true,
            true,
        ),
        onToggleSelection = {},
        onOpenVideo = {},
        onClearSelection = {},
        onSortChange = {},
        onEditModeChange = {},
        onDelete = {},
        onBack = {},
    )
}
