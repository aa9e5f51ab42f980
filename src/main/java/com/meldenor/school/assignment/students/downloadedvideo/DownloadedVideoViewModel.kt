/*
 * Holds the downloaded-video screen's state. The sort flag, the edit-mode flag and the selected
 * video ids each live in a MutableStateFlow, and viewState is built from them together with the
 * repository's video list, which is queried again whenever the sort flag changes. The public
 * methods only write to these flows, and the UI reads viewState. Creating the model starts the
 * repository fetch, and deleting removes the selected ids, then leaves edit mode and clears the
 * selection.
 */
package com.meldenor.school.assignment.students.downloadedvideo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.downloadedvideo.DownloadedVideoRepository
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DownloadedVideoViewModel(private val downloadedVideoRepository: DownloadedVideoRepository) : ViewModel() {

    private val sortEnabled = MutableStateFlow(false)
    private val editMode = MutableStateFlow(false)
    private val selectedVideos = MutableStateFlow<List<String>>(emptyList())

    val viewState: StateFlow<ViewState> =
        stateInViewModel(
            ViewState.Idle,
            stateInViewModel(sortEnabled.flatMapLatest { downloadedVideoRepository.getDownloadedVideosFlow(it) }, null),
            selectedVideos,
            sortEnabled,
            editMode
        ) { downloadedVideoList, selectedList, isSorted, isEdit ->
            // No chapter list has been emitted yet
            if (downloadedVideoList == null) ViewState.Idle else {
                ViewState.Contents(
                    downloadedVideoList = DownloadedVideoUiModel.toUiModelList(downloadedVideoList, isSorted, selectedList),
                    selectedVideoList = selectedList,
                    isEditModeEnabled = isEdit,
                    isSortEnabled = isSorted
                )
            }
        }

    init {
        fetchDownloadedVideos()
    }

    private fun fetchDownloadedVideos() {
        viewModelScope.launch {
            downloadedVideoRepository.fetchDownloadedVideo()
        }
    }

    fun clearSelection() {
        selectedVideos.update { emptyList() }
    }

    fun deleteSelectedVideos() {
        viewModelScope.launch {
            // The selection is read once when the coroutine runs, but both resets happen only
            // after the delete call returns, so a toggle made during the delete is also cleared.
            downloadedVideoRepository.deleteDownloadedVideoByIds(selectedVideos.value)
            setEditMode(false)
            clearSelection()
        }
    }

    fun setEditMode(isEditMode: Boolean) {
        editMode.update { isEditMode }
    }

    fun setSortEnabled(isToggled: Boolean) {
        sortEnabled.update { isToggled }
    }

    fun toggleSelection(videoId: String) {
        selectedVideos.update {
            // Ids are added only when absent, so the list never holds duplicates, and toggling the
            // same id twice restores the earlier list.
            if (it.contains(videoId)) it - videoId else it + videoId
        }
    }

    interface ViewState {
        data object Idle : ViewState
        data class Contents(
            val downloadedVideoList: List<DownloadedVideoUiModel>,
            val selectedVideoList: List<String>,
            val isEditModeEnabled: Boolean,
            val isSortEnabled: Boolean
        ) : ViewState {
            /**
             * For example, edit mode on with five videos and nothing selected gives false, and
             * edit mode off with zero videos also gives false.
             */
            val hasVisibleItems: Boolean =
                (!isEditModeEnabled && downloadedVideoList.isNotEmpty()) || (isEditModeEnabled && selectedVideoList.isNotEmpty())
        }

    }

}
