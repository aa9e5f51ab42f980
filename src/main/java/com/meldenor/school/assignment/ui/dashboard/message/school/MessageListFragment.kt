/*
 * Shows the school message list as a paged list with pull-to-refresh, an empty view and a tappable
 * caution box for failed loads. The view model is shared across the activity and supplies the
 * paged list and a paging state. observeViewModel turns that state into the spinner, view
 * visibility and error toasts. Refreshes come from onResume, the swipe gesture and a sticky
 * RefreshMessageEvent on the default EventBus, and each one also refreshes the message badge
 * through the shared view model. The binding exists only between onCreateView and onDestroyView.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.florent37.inlineactivityresult.kotlin.startForResult
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.databinding.FragmentMessageListBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.setToolbar
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.lib.paging.PagingState.Empty
import com.meldenor.school.assignment.lib.paging.PagingState.Initial
import com.meldenor.school.assignment.lib.paging.PagingState.InitialLoadFailure
import com.meldenor.school.assignment.lib.paging.PagingState.InitialLoading
import com.meldenor.school.assignment.lib.paging.PagingState.PagingLoadFailure
import com.meldenor.school.assignment.model.FcmNotificationManager.RefreshMessageEvent
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardBadgeConversationViewModel
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailActivity
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee.AddresseeListActivity
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import com.squareup.picasso.Picasso
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageListFragment : BaseFragment() {

    override fun getScreenNames(): ScreenNames = ScreenNames.MESSAGES

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so the list and its paging state outlive this fragment's view when
     * the view is recreated.
     */
    private val viewModel: MessageListViewModel by activityViewModels { viewModelFactory }

    private val sharedViewModel: SharedDashboardBadgeConversationViewModel by activityViewModels { viewModelFactory }

    private var binding: FragmentMessageListBinding? = null

    /**
     * Kotlin equivalent of `binding!!`
     */
    private val nonNullBinding get() = binding!!

    @Inject
    lateinit var authenticatedImageLoader: Picasso

    private lateinit var messageAdapter: MessagePagedListAdapter

    /**
     * Being sticky, an event posted before registration in onViewCreated is still delivered once
     * registration happens. It takes the lighter refreshIfNeeded path, not invalidation.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserve(event: RefreshMessageEvent) {
        refresh(false)
    }

    /**
     * true (swipe) invalidates the data source so loading restarts, while false lets the view
     * model decide whether to reload at all. The badge is refreshed in both cases.
     */
    private fun refresh(forceRefresh: Boolean) {
        if (forceRefresh) {
            viewModel.invalidateSource()
        } else {
            viewModel.refreshIfNeeded()
        }
        // Refresh the message status at the bottom navigation view.
        sharedViewModel.refreshMessageBadge()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before viewModel, sharedViewModel or authenticatedImageLoader is read, because
        // the activityViewModels delegates resolve viewModelFactory lazily on first access.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMessageListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // The adapter gets the paging state and the view's lifecycle owner. The trailing lambda
        // handles a tap on an item by opening its detail screen.
        messageAdapter = MessagePagedListAdapter(
            viewModel.pagingState,
            viewLifecycleOwner,
            authenticatedImageLoader
        ) { item ->
            val activity = requireActivity()
            val intent = MessageDetailActivity.createIntent(
                activity,
                item.id,
            )
            // Shared by both callbacks so the tapped item is marked read whether the detail
            // activity returns normally or the launch reports failure.
            val execBlock: () -> Unit = {
                messageAdapter.markItemAsRead(item.id)
            }
            startForResult(intent) {
                execBlock()
            }.onFailed {
                execBlock()
            }
        }

        nonNullBinding.messageListView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(MiddleDividerItemDecoration(context))
            adapter = messageAdapter
        }

        nonNullBinding.swipeRefreshLayout.run {
            setColorSchemeColors(
                ContextCompat.getColor(this.context, com.meldenor.school.assignment.R.color.primary),
            )
            setOnRefreshListener {
                refresh(true)
            }
        }

        return nonNullBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(nonNullBinding.topAppBar)
        nonNullBinding.startMessageButton.setOnClickListener { startActivity(AddresseeListActivity.newIntent(requireActivity(), true)) }

        // Paired with the unregister in onDestroyView, so registration follows the view's lifetime
        // rather than the fragment's.
        EventBus.getDefault().register(this)

        observeViewModel()

        // Makes links inside the caution text tappable and gives them the anchor highlight colour.
        nonNullBinding.cautionBox.messageText.apply {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = resources.getColor(com.meldenor.school.assignment.R.color.tAnchorHighlightTextColor, requireContext().theme)
        }
    }

    private fun observeViewModel() {
        viewModel.pagedList.observe(viewLifecycleOwner) { list ->
            messageAdapter.submitList(list)
        }
        viewModel.pagingState.observe(viewLifecycleOwner) { pagingState ->
            nonNullBinding.swipeRefreshLayout.isRefreshing = pagingState is Initial || pagingState is InitialLoading
            nonNullBinding.blankMessageView.visibility = if (pagingState is Empty) {
                View.VISIBLE
            } else {
                View.GONE
            }
            nonNullBinding.cautionBox.root.visibility = if (pagingState is InitialLoadFailure) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // This depends on the two assignments above having run first. For Empty, the blank
            // view is visible and the list is hidden. For PagingLoadFailure, both are gone and the
            // list stays visible with the rows already loaded.
            nonNullBinding.messageListView.visibility =
                if (
                    nonNullBinding.blankMessageView.visibility == View.VISIBLE ||
                    nonNullBinding.cautionBox.root.visibility == View.VISIBLE
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            (pagingState as? InitialLoadFailure)?.let { failureResult ->
                nonNullBinding.cautionBox.root.setOnClickListener { failureResult.retryBlock() }
            }
            // The initial load failure takes precedence over a paging load failure.
            ((pagingState as? InitialLoadFailure)?.throwable
                ?: (pagingState as? PagingLoadFailure)?.throwable)?.let {
                // A network failure is covered by the caution box alone (tap to retry); any other
                // failure also gets the general error message.
                if (!it.isNetworkError()) {
                    requireContext().showResToast(R.string.error_general)
                }
            }
        }

        nonNullBinding.blankMessageView.showEmptyState()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, including coming back from the detail or
        // addressee screens, without forcing invalidation.
        refresh(false)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        // After this, any nonNullBinding access throws, so nothing may touch the views once they
        // are destroyed.
        binding = null
    }

    companion object {

        fun create(): MessageListFragment {
            return MessageListFragment()
        }
    }
}
