/*
 * Builds a paged list of message images for one list type and picks the title and subtitle string
 * resources for that type. `MessageImageDataSourceFactory` draws the pages from the repository.
 * `loadImages` must run before `imageData` or `networkState` is read, because both are `lateinit`
 * and are only assigned there. Calling it again replaces both, so observers of the earlier
 * `LiveData` keep watching the old list. `event` fires when the first load returns no items.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.MessageImage
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.model.ImageListType
import com.meldenor.school.assignment.model.MessageImageDataSourceFactory
import com.meldenor.school.assignment.model.repository.MessageImagesRepository

class CoachingImageListViewModel constructor(
    private val repository: MessageImagesRepository
) : ViewModel() {

    companion object {
        private const val LIMIT_DEFAULT = 20
    }

    private var listType = "SENT"

    lateinit var imageData: LiveData<PagedList<MessageImage>>
    private lateinit var mNetworkState: LiveData<Exception>
    private val _event: LiveEvent<Boolean> = LiveEvent()
    val event: LiveData<Boolean>
        get() = _event
    var titleResId: Int = R.string.image_list_title
        private set
    var subtitleResId: Int = R.string.image_list_title
        private set
    val networkState: LiveData<Exception>
        get() = mNetworkState.distinctUntilChanged()

    fun loadImages(type: ImageListType) {
        val factory = MessageImageDataSourceFactory(repository, type)
        // Page size and initial load hint are both 20, so the first request asks for 20 items
        // instead of the library default of three pages.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(LIMIT_DEFAULT)
            .setInitialLoadSizeHint(LIMIT_DEFAULT)
            .build()
        // A new paged `LiveData` is built on each call, so the view must observe `imageData` again
        // after calling this.
        imageData = LivePagedListBuilder(factory, pagedListConfig)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<MessageImage>() {
                // Notifies observers that the initial load returned no images
                override fun onZeroItemsLoaded() {
                    _event.value = true
                }
            })
            .build()
        // Errors come from the data source held by this factory; `networkState` wraps them so
        // equal consecutive values are not re-emitted.
        mNetworkState = factory.dataSource.errorLiveData
        // For any type other than SENT or RECEIVED, `titleResId` and `subtitleResId` keep their
        // previous values, which start as `image_list_title`.
        when (type) {
            ImageListType.SENT -> {
                titleResId = R.string.image_list_sent_title
                subtitleResId = R.string.image_list_sent_subtitle
            }
            ImageListType.RECEIVED -> {
                titleResId = R.string.image_list_received_title
                subtitleResId = R.string.image_list_received_subtitle
            }
            else -> Unit
        }
    }
}
