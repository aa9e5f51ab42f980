/*
 * Runs paged chapter searches and reports their progress. search stores the query in queryData,
 * and switchMap turns that into a new LivePagedListBuilder. The list's factory creates a
 * ChapterSearchDataSource for each load and posts it to sourceData, and statusData follows that
 * source's paging state. Each page fetch also writes the server's record total into
 * totalRecordsData. The UI reads these through the getters and calls search, with no query to
 * rerun the last one.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.meldenor.schema.User
import com.meldenor.schema.response.SearchedChapterResponse
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.lib.paging.PagingState
import com.meldenor.school.assignment.lib.paging.StatefulPageKeyedDataSource
import com.meldenor.school.assignment.model.repository.ChapterSearchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Searches chapters page by page. Nothing is searched until [search] accepts a query, and the
 * status stays [ChapterSearchStatus.INITIAL_RESULT] until then.
 */
class ChapterSearchViewModel(
    private val repository: ChapterSearchRepository,
    private val activeUserHolder: ActiveUserHolder,
) : ViewModel() {

    /**
     * INITIAL_RESULT is only the starting value; search sets LOADING, and the paging state mapping
     * gives LOADING, EMPTY, ERROR and PAGED_RESULT.
     */
    enum class ChapterSearchStatus {
        INITIAL_RESULT,
        LOADING,
        PAGED_RESULT,
        EMPTY,
        ERROR,
    }

    /**
     * One found chapter. The row binding reads the public values; the screen asks through the
     * functions whether it may open it and where.
     */
    data class SearchedChapterDomainModel(
        val id: String,
        private val available: Boolean,
        val courseName: String,
        val keywords: List<String>,
        private val lessonIndex: Int,
        val thumbnailUrl: String?,
        val presenterName: String?,
        private val refValue: String,
        private val topicId: String,
        val topicName: String,
    ) {
        fun isAvailable() = available

        fun getLessonIndex() = lessonIndex

        fun getRefValue() = refValue

        fun getTopicId() = topicId
    }

    private data class Query(val searchFrom: String, val text: String)

    /**
     * Starts empty, so calling search with only searchFrom before any query has been accepted is
     * refused as blank.
     */
    private var lastQuery = ""
    private val queryData = MutableLiveData<Query>()
    private val sourceData = MutableLiveData<ChapterSearchDataSource>()
    private val totalRecordsData = MutableLiveData<Int?>()
    /**
     * Mediator sources deliver only while statusData is observed, so the status follows the
     * current data source only while something watches it.
     */
    private val statusData = MediatorLiveData<ChapterSearchStatus>().apply {
        value = ChapterSearchStatus.INITIAL_RESULT
        // switchMap drops the previous source's paging state when a new data source is posted, so
        // an older search cannot overwrite the status.
        addSource(sourceData.switchMap { it.pagingState }) { value = it.toStatus() }
    }

    /**
     * Each accepted search builds a new paged list over a new data source.
     */
    private val pagedList: LiveData<PagedList<SearchedChapterDomainModel>> = queryData.switchMap { query ->
        val config = PagedList.Config.Builder().setPageSize(PAGE_SIZE).setInitialLoadSizeHint(PAGE_SIZE).build()
        // Searching the same text again still builds a new list, because every queryData emission
        // creates a new builder and factory.
        LivePagedListBuilder(DataSourceFactory(query), config).build()
    }

    fun getStatusData(): LiveData<ChapterSearchStatus> = statusData

    fun getTotalRecordsData(): LiveData<Int?> = totalRecordsData

    fun getPagedList(): LiveData<PagedList<SearchedChapterDomainModel>> = pagedList

    /**
     * Each call wraps the flow in a new LiveData, so every call gives a separate LiveData.
     */
    fun getActiveUserLiveData(): LiveData<User> = activeUserHolder.observeActiveUser().asLiveData()

    /**
     * A blank query is refused and returns false. Without a query the last accepted one is
     * searched again.
     */
    fun search(searchFrom: String, query: String = lastQuery): Boolean {
        if (query.isBlank()) {
            return false
        }
        lastQuery = query
        // LOADING is set before the new query goes out, so the previous result state is replaced
        // at once; the paging state then moves it on.
        statusData.value = ChapterSearchStatus.LOADING
        queryData.value = Query(searchFrom, query)
        return true
    }

    fun logChapterClicked(refValue: String) {
        Logger.getInstance().log(
            Event.newBuilder()
                .setType(Event.Type.CHAPTER_SEARCH_CLICKED)
                .setTrackingReferrer(refValue)
        )
    }

    /**
     * Only a failed first load maps to ERROR; any state not listed falls through to PAGED_RESULT.
     */
    private fun PagingState.toStatus(): ChapterSearchStatus = when (this) {
        PagingState.Initial, PagingState.InitialLoading -> ChapterSearchStatus.LOADING
        PagingState.Empty -> ChapterSearchStatus.EMPTY
        is PagingState.InitialLoadFailure -> ChapterSearchStatus.ERROR
        else -> ChapterSearchStatus.PAGED_RESULT
    }

    private fun SearchedChapterResponse.SearchedChapter.toDomainModel() = SearchedChapterDomainModel(
        id = id,
        available = available,
        courseName = courseName,
        keywords = keywords,
        lessonIndex = lessonIndex,
        thumbnailUrl = thumbnailUrl,
        presenterName = presenterName,
        refValue = refValue,
        topicId = topicId,
        topicName = topicName,
    )

    private inner class DataSourceFactory(
        private val query: Query,
    ) : DataSource.Factory<Int, SearchedChapterDomainModel>() {

        override fun create(): DataSource<Int, SearchedChapterDomainModel> =
            ChapterSearchDataSource(query, viewModelScope).also { sourceData.postValue(it) }
    }

    /**
     * Pages are numbered from 1; the page after the last one is null, which ends paging.
     */
    private inner class ChapterSearchDataSource(
        private val query: Query,
        scope: CoroutineScope,
    ) : StatefulPageKeyedDataSource<Int, SearchedChapterDomainModel>(scope) {

        override fun fetchPage(
            perSize: Int,
            nextKey: Int?,
            onError: (Throwable) -> Unit,
            onSuccess: (List<SearchedChapterDomainModel>, nextPageKey: Int?) -> Unit,
        ) {
            scope.launch(job) {
                runCatching {
                    // A null key means the first request, so the first call asks for page 1 with
                    // perSize items.
                    repository.searchChapters(query.text, query.searchFrom, nextKey ?: 1, perSize)
                }.onSuccess { response ->
                    totalRecordsData.value = response.totalRecords
                    // For example, page 2 of 3 gives 3, while page 3 of 3 gives null and paging
                    // stops; a response with totalPages 0 also gives null.
                    val nextPage = if (response.page < response.totalPages) response.page + 1 else null
                    onSuccess(response.searchedChapters.map { it.toDomainModel() }, nextPage)
                }.onFailure(onError)
            }
        }
    }

    companion object {
        /**
         * Used both as the page size and as the first load's size hint, so the first request asks
         * for 20 items like the rest, not the library's larger default.
         */
        private const val PAGE_SIZE = 20
    }
}
