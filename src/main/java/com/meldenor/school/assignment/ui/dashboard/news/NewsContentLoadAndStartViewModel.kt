/*
 * Serves one news item to the load-and-start fragment as ViewState LiveData and reports failures
 * as ViewEffect. loadNews collects a repository flow whose items are either an entity or an error.
 * recordView marks an item as read.
 */
package com.meldenor.school.assignment.ui.dashboard.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.data.news.NewsEntity
import com.meldenor.school.assignment.data.news.NewsRepository
import com.meldenor.school.assignment.log.Crashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NewsContentLoadAndStartViewModel(
  private val newsRepository: NewsRepository,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

  data class ViewState(
    val news: NewsEntity,
  )

  sealed class ViewEffect {
    data class RequestDataFailed(val throwable: Throwable) : ViewEffect()
  }

  private val viewStateData = MutableLiveData<ViewState>()
  val viewState: LiveData<ViewState> get() = viewStateData

  private val viewEffectData = MutableLiveData<ViewEffect>()
  val viewEffect: LiveData<ViewEffect> get() = viewEffectData

  /**
   * Needs at least one throwable, because last() throws on an empty array. Only non-network errors
   * go to Crashlytics, and the effect carries the last one.
   */
  private fun reportErrors(vararg throwables: Throwable) {
    throwables
      .filter { !it.isNetworkError() }
      .forEach { Crashlytics.logException(it) }
    viewEffectData.value = ViewEffect.RequestDataFailed(throwables.last())
  }

  /**
   * Each call starts a new collection, so calling it twice leaves two collectors writing
   * viewState.
   */
  fun loadNews(id: String) {
    newsRepository.getNewsById(id)
      .flowOn(ioDispatcher)
      .onEach { either -> either.fold({ viewStateData.value = ViewState(news = it) }, { reportErrors(it) }) }
      .launchIn(viewModelScope)
  }

  fun recordView(id: String): Job {
    // The returned Job lets a caller wait for or cancel the write. The scope cancels it when the
    // view model is cleared.
    return newsRepository.markAsRead(id).launchIn(viewModelScope)
  }
}
