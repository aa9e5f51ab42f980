/*
 * Runs a page-keyed data source's first and forward loads as coroutines in the given scope and
 * publishes each load's progress as a PagingState through LiveData. Subclasses implement
 * fetchPage, which reports either an error or a page with its next key. The loads turn that report
 * into a state first and then pass the page to the paging callback. Failure states carry a lambda
 * that reruns the same load with the same params.
 */
package com.meldenor.school.assignment.lib.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class StatefulPageKeyedDataSource<T : Any, U : Any>(
    val scope: CoroutineScope
) : PageKeyedDataSource<T, U>()
{

    /**
     * Every load is launched with this job as its parent, so cancelling it in invalidate stops
     * them all; being a SupervisorJob, one failing load does not cancel the others.
     */
    val job: CompletableJob = SupervisorJob()

    private val state = MutableLiveData<PagingState>(PagingState.Initial)

    val pagingState: LiveData<PagingState>
        get() = state

    /**
     * Loading is forward-only: the first load passes null as the previous key.
     */
    override fun loadBefore(params: LoadParams<T>, callback: LoadCallback<T, U>) {
        // do nothing
    }

    override fun loadInitial(params: LoadInitialParams<T>, callback: LoadInitialCallback<T, U>) {
        scope.launch (job) {
                state.value = PagingState.InitialLoading

                // A reported error and a thrown one end the same way.
                val onError: (Throwable) -> Unit = { error ->
                    state.value = PagingState.InitialLoadFailure(error) {
                        loadInitial(params, callback)
                    }
                }
                // runCatching turns a throw from fetchPage into the same failure state as an
                // onError report.
                runCatching {
                    fetchPage(params.requestedLoadSize, null,
                            onError = onError,

                            onSuccess = { list, nextPageKey ->
                                when {
                                    // An empty first page still reaches the callback; only the
                                    // state differs.
                                    list.isEmpty() -> state.value = PagingState.Empty
                                    else           -> state.value = PagingState.InitialSucceeded
                                }
                                // must post 'state' change before notifying the result, or PagedListAdapter may treat 'state' change as exception.
                                callback.onResult(list, null, nextPageKey)
                            })
                }.onFailure(onError)
            }
    }

    override fun loadAfter(params: LoadParams<T>, callback: LoadCallback<T, U>) {
        scope.launch (job) {
                state.value = PagingState.PagingLoading

                // Here a throw from fetchPage is not caught into PagingLoadFailure.
                fetchPage(params.requestedLoadSize, params.key,
                        onError = { t ->
                            state.value = PagingState.PagingLoadFailure(t) {
                                loadAfter(params, callback)
                            }
                        },
                        onSuccess = { list, nextPageKey ->
                            state.value = PagingState.PagingSucceeded
                            // must post 'state' change before notifying the result, or PagedListAdapter may treat 'state' change as exception.
                            callback.onResult(list, nextPageKey)
                        })
            }
    }

    override fun invalidate() {
        // A cancelled job stays cancelled, so loads launched with it afterwards start already
        // cancelled.
        job.cancel()
        super.invalidate()
    }

    /**
     * nextKey is null for the first page; passing a null nextPageKey to onSuccess tells the paging
     * library there are no further pages.
     */
    abstract fun fetchPage(perSize: Int, nextKey: T?, onError: (Throwable) -> Unit, onSuccess: (List<U>, nextPageKey: T?) -> Unit)
}
