package com.meldenor.school.assignment.ui.dashboard.news

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.schema.DeepLinkParam
import com.meldenor.school.assignment.data.lib.isHandledError
import com.meldenor.school.assignment.databinding.FragmentDashboardNewsBinding
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.handleError
import com.meldenor.school.assignment.log.ScreenNames
import com.meldenor.school.assignment.ui.BaseFragment
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import jp.ellanix.android.R
import timber.log.Timber

/**
 * Shows the news items in a list.
 */
class NewsFragment : BaseFragment(), NewsAdapter.NewsHandler {
    private lateinit var binding: FragmentDashboardNewsBinding
    private lateinit var viewModel: SharedNewsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built with the fragment itself as click handler, so it exists before any view is created.
     */
    private var adapter = NewsAdapter(this)
    private var interactionListener: InteractionListener? = null

    override fun onResume() {
        super.onResume()
        // Asks for data on every resume, including on return from opened news.
        viewModel.onRefresh()
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.NOTIFICATION_LIST

    /**
     * Initializes the view.
     */
    private fun initViews() {
        binding.refreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.primary))
            setOnRefreshListener { viewModel.refresh() }
        }

        binding.itemsList.apply {
            setHasFixedSize(true)
            addItemDecoration(MiddleDividerItemDecoration(requireContext()))

            layoutManager = LinearLayoutManager(requireContext()).apply {
                isSmoothScrollbarEnabled = true
            }

            adapter = this@NewsFragment.adapter
        }

        viewModel.viewEffects.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is SharedNewsViewModel.ViewEffect.RequestDataFailed -> {
                        if (it.throwable.isHandledError()) {
                            handleError()
                        } else {
                            ViewHelper.showMessage(requireContext(), R.string.common_error_unknown)
                        }
                        // Stops the spinner here, since a failure may not be followed by a new
                        // view state.
                        binding.refreshLayout.isRefreshing = false
                    }
                    else -> {
                    }
                }
            }
        )

        viewModel.viewState.observe(
            viewLifecycleOwner,
            Observer {
                // The spinner shows only while the state is Loading, and every other state hides
                // it.
                binding.refreshLayout.isRefreshing = it.screenState is SharedNewsViewModel.ScreenState.Loading

                if (it.screenState is SharedNewsViewModel.ScreenState.Contents) {
                    val items = it.news

                    binding.itemsList.visibility = View.VISIBLE
                    binding.emptyView.visibility = if (items.isNotEmpty()) View.GONE else View.VISIBLE
                    // Pull-to-refresh is disabled while the list is empty.
                    binding.refreshLayout.isEnabled = items.isNotEmpty()
                    adapter.submitList(items)
                    if (it.isTargetUniversityEmpty) {
                        binding.emptyView.showActionState(
                            View.OnClickListener {
                                if (isAdded) {
                                    // Does nothing when the host does not implement
                                    // InteractionListener.
                                    interactionListener?.onRetry()
                                }
                            }
                        )
                    } else {
                        binding.emptyView.hideAction()
                    }
                }
            }
        )

        // Handle news deep link
        arguments?.let {
            val param = it.getSerializable("deepLinkParam") as DeepLinkParam?
            param?.newsId?.let { newsId ->
                onNewsClicked(newsId)
                // Removed once opened, because arguments outlive the view. Without this, each
                // recreated view would open the same news again.
                it.remove("deepLinkParam")
            }
        }
    }

    override fun onNewsClicked(newsId: String) {
        if (!isStateSaved) {
            NewsContentLoadAndStartFragment.newInstance(newsId).show(parentFragmentManager, "newsContentLoading")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        if (context is InteractionListener) {
            interactionListener = context
        } else {
            // If this branch is taken, interactionListener stays null.
            Timber.w("Context must implement NewsFragment.InteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_news, container, false)
        // Scoped to this fragment, so the same ViewModel survives view recreation.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SharedNewsViewModel::class.java)
        initViews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface InteractionListener {
        fun onRetry()
    }

    companion object {
        fun newInstance(): NewsFragment {
            return NewsFragment()
        }

        fun newInstanceWithDeepLink(param: DeepLinkParam?): NewsFragment {
            return NewsFragment().apply {
                arguments = Bundle().apply {
                    // A null param is stored as null and then ignored when the view is set up.
                    putSerializable("deepLinkParam", param)
                }
            }
        }
    }
}
