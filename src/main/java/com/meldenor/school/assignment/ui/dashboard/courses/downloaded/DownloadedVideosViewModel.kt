/*
 * Loads downloaded video chapters from the repository on the IO dispatcher, maps each chapter to
 * an adapter row and publishes the list through `videos`. Deleting videos runs the delete and then
 * reloads the list, so the UI always receives a fresh list afterwards. Failures from any coroutine
 * launched here are sent to `errors` rather than thrown.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.downloaded

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.meldenor.schema.DownloadedVideoChapter
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.model.repository.DownloadedVideoRepository
import com.meldenor.school.assignment.ui.dashboard.courses.downloaded.DownloadedVideosAdapter.DownloadedVideosData

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadedVideosViewModel(
    private val downloadedVideoRepository: DownloadedVideoRepository,
    private val application: QLearnApp
) : ViewModel() {

    private val mutableVideos = MutableLiveData<List<DownloadedVideosData>>()
    val videos: MutableLiveData<List<DownloadedVideosData>> = mutableVideos

    private val mutableErrors = MutableLiveData<Throwable>()
    val errors: MutableLiveData<Throwable> = mutableErrors

    /**
     * Takes viewModelScope's context, so work is cancelled with the ViewModel, and adds a handler
     * that posts uncaught failures to `errors`.
     */
    private val scope = CoroutineScope(
        viewModelScope.coroutineContext + CoroutineExceptionHandler { _, throwable ->
            mutableErrors.value = throwable
        }
    )


    private fun toVideoData(chapterList : List<DownloadedVideoChapter>) : List<DownloadedVideosData> {
        val res = mutableListOf<DownloadedVideosData>()

        for (chapter in chapterList) {
            // A null chapter name becomes an empty string, and both boolean flags start false for
            // every row.
            val data = DownloadedVideosData(
                chapter.topicId!!,
                chapter.videoId!!,
                chapter.bundleName,
                chapter.topicName,
                chapter.presenterImageUrl,
                if (chapter.chapterName == null) "" else chapter.chapterName!!,
                false,
                false,
                chapter.chapterIndex
            )
            res.add(data)
        }
        return res
    }

    fun deleteByIds(videoIds: List<String>) {
        scope.launch {
            // If this child fails, the parent coroutine is cancelled, so no refetch happens and
            // the failure reaches the scope's handler.
            val task = launch(Dispatchers.IO) {
                downloadedVideoRepository.deleteDownloadedVideos(videoIds)
            }

            // Wait until the videos are deleted before fetching data again.
            task.join()
            fetchDownloadedVideos()
        }
    }

    fun fetchDownloadedVideos() {
        scope.launch {
            val videoData = withContext(Dispatchers.IO) {
                downloadedVideoRepository.getDownloadedVideos()
            }

            // After withContext, execution is back on the scope's dispatcher, so the LiveData
            // value can be set directly here.
            mutableVideos.value = toVideoData(videoData.toList())
        }
    }

    init {
        // Loads the list as soon as the ViewModel is created.
        fetchDownloadedVideos()
    }
}
