/*
 * Loads one news item by the id passed in the arguments and, once it arrives, builds a
 * NewsContentFetcher over its body for the base class to work with. When the base class calls
 * onContentLoaded, the fragment records the view and opens NewsContentActivity. Load failures from
 * the view model become toasts.
 */
package com.meldenor.school.assignment.ui.dashboard.news

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.data.news.NewsEntity
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.showToast
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.model.MediaManager
import com.meldenor.school.assignment.model.NewsContentFetcher
import com.meldenor.school.assignment.ui.AbstractLoadAndStartFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class NewsContentLoadAndStartFragment : AbstractLoadAndStartFragment<NewsContentFetcher>() {

  companion object {
    /**
     * The id is stored under ARG_NEWS_ID, and onViewCreated reads it back to start the load.
     */
    fun newInstance(newsId: String): NewsContentLoadAndStartFragment = NewsContentLoadAndStartFragment().apply {
      arguments = Bundle().apply {
        putString(ARG_NEWS_ID, newsId)
      }
    }

    private const val ARG_NEWS_ID = "newsId"
  }

  @Inject lateinit var viewModelFactory: ViewModelFactory
  @Inject lateinit var mediaManager: MediaManager

  private val viewModel: NewsContentLoadAndStartViewModel by viewModels { viewModelFactory }

  private var news: NewsEntity? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection runs here because the viewModels delegate reads viewModelFactory when viewModel is
    // first used in onViewCreated, and a lateinit field read before injection throws.
    getQLearnApp().getOrCreateLoginUserComponent().inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // With no arguments or no id, no load starts and fetcher is never set here.
    arguments?.getString(ARG_NEWS_ID)?.let { viewModel.loadNews(it) }

    viewModel.viewState.observe(viewLifecycleOwner) { state ->
      news = state.news
      // Each new state replaces the fetcher with a fresh one over the latest body and resets it.
      news?.let { fetcher = NewsContentFetcher(mediaManager, it.body, this).apply { reset() } }
    }

    viewModel.viewEffect.observe(viewLifecycleOwner) { effect ->
      if (effect is NewsContentLoadAndStartViewModel.ViewEffect.RequestDataFailed) {
        // Network errors use showToast(); any other error shows R.string.U0.
        if (effect.throwable.isNetworkError()) showToast() else ViewHelper.showToastRes(requireContext(), R.string.U0)
      }
    }
  }

  override fun onContentLoaded() {
    // The local copy allows a smart cast. If no state has arrived yet, nothing is recorded or
    // started.
    val news = news
    if (news != null) {
      viewModel.recordView(news.id)
      // A null title or body is passed as an empty string.
      startActivity(NewsContentActivity.createIntent(requireContext(), news.id, news.title.orEmpty(), news.body.orEmpty()))
    }
  }
}
