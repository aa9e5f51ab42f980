/*
 * Paged data source for message images, keyed by page numbers starting at 1. Each load blocks on
 * the repository call chosen by type, so it must run off the main thread. It hands the next page
 * number back as the key, and pages only ever move forward. Failures never reach the paging
 * callback and are instead posted to errorLiveData.
 */
package com.meldenor.school.assignment.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.meldenor.schema.MessageImage
import com.meldenor.school.assignment.model.repository.MessageImagesRepository
import timber.log.Timber

/**
 * A PageKeyedDataSource implementation to fetch sent/received images, page by page.
 */
class MessageImageDataSource(private val repository: MessageImagesRepository, private val type: ImageListType)
    : PageKeyedDataSource<Int, MessageImage>() {

    val errorLiveData = MutableLiveData<Exception>()

    /**
     * Every page reports page + 1 as its next key, even an empty page, so loading page 3 gives key
     * 4. On an exception the callback is never called and the exception is posted, which works
     * from a background thread.
     */
    private fun loadPage(page: Int, size: Int, callback: (List<MessageImage>, Int?) -> Unit) {
        try {
            when (type) {
                ImageListType.SENT -> {
                    val listSent = repository.fetchMessageImages(page, size).blockingGet()
                    callback(listSent, page + 1)
                }
                ImageListType.RECEIVED -> {
                    val listReceived = repository.fetchOlderMessageImages(page, size).blockingGet()
                    callback(listReceived, page + 1)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            errorLiveData.postValue(e)
        }
    }


    /**
     * Left empty because the list starts at page 1 and never loads earlier pages.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MessageImage>) {
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, MessageImage>) {
        loadPage(1, params.requestedLoadSize) { list, nextKey ->
            callback.onResult(list, null, nextKey) // loading starts at the first page, so there is no previous key
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MessageImage>) {
        // params.key is the next key returned by the previous load.
        loadPage(params.key, params.requestedLoadSize) { list, nextKey ->
            callback.onResult(list, nextKey)
        }
    }
}
