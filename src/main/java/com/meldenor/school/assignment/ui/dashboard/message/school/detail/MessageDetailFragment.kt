package com.meldenor.school.assignment.ui.dashboard.message.school.detail

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentMessageDetailBinding
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ErrorUtil
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.lib.requireBoolean
import com.meldenor.school.assignment.lib.requireString
import com.meldenor.school.assignment.services.DownloadPdfService
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.imagelist.ImagePreviewDialogFragment
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant.ParticipantListActivity
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import timber.log.Timber

class MessageDetailFragment : BaseFragment() {

    private var binding: FragmentMessageDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val requireBinding: FragmentMessageDetailBinding get() = binding!!

    private lateinit var messageListAdapter: MessageListAdapter

    /**
     * The factory is read on first access of viewModel, which must come after injection in
     * onAttach.
     */
    private val viewModel: MessageDetailViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var uriNavigator: UriNavigator

    /**
     * Read from the arguments on each access; a missing key fails here rather than yielding null.
     */
    private val conversationId get() = requireString(requireArguments(), KEY_CONVERSATION_ID)
    private val canReply get() = requireBoolean(requireArguments(), KEY_CAN_REPLY)

    /**
     * Screens where replies are allowed and announcement-only screens are logged under different
     * names.
     */
    override val screenName: ScreenNames
        get() = if (canReply) ScreenNames.MESSAGE_DETAILS else ScreenNames.MESSAGE_ANNOUNCEMENT_DETAILS

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so viewModelFactory and uriNavigator are set before
        // onViewCreated reads them.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val displayBinding =
            FragmentMessageDetailBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
            }
        binding = displayBinding
        setHasOptionsMenu(true)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the destroyed view.
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(R.menu.menu_message_detail, menu)

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_participants -> {
            startActivity(ParticipantListActivity.createIntent(requireActivity(), conversationId))
            true
        }
        else -> false
    }

    override fun onResume() {
        super.onResume()
        // The caution message is collapsed each time the screen resumes.
        viewModel.toggleContactMessage(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With reverseLayout, position 0 sits at the bottom, so scrolling up (dy < 0) moves toward
        // higher positions, and findLastVisibleItemPosition gives the topmost visible row.
        val layoutManager = LinearLayoutManager(requireActivity()).apply {
            stackFromEnd = true
            reverseLayout = true
        }

        with(requireBinding) {
            viewModel = this@MessageDetailFragment.viewModel
            lifecycleOwner = viewLifecycleOwner

            messageList.layoutManager = layoutManager
            messageListAdapter = MessageListAdapter(
                onAttachedFileClick = createAttachedFileClickListener(),
                screenStateLiveData = this@MessageDetailFragment.viewModel.screenState,
                onItemInsertedListener = onItemInsertedListener,
                uriNavigator = uriNavigator,
                lifecycleOwner = viewLifecycleOwner
            )

            divider.findViewById<FrameLayout>(R.id.caution_collapsed_layout).setOnClickListener {
                this@MessageDetailFragment.viewModel.toggleContactMessage(true)
            }

            divider.findViewById<TextView>(R.id.caution_close_button).setOnClickListener {
                this@MessageDetailFragment.viewModel.toggleContactMessage(false)
            }

            divider.findViewById<TextView>(R.id.caution_message).apply {
                movementMethod = LinkMovementMethod.getInstance()
                setHighlightColor(resources.getColor(R.color.link_highlight, context.theme))
            }

            messageList.run {
                adapter = messageListAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Define isScrollingUp because we have to do below job when a user is scrolling up only.
                        val isScrollingUp = dy < 0
                        if (!isScrollingUp) return

                        val isScreenStateSuccess = this@MessageDetailFragment.viewModel.screenState
                            .requireValue() is MessageDetailViewModel.ViewState.ScreenState.Success

                        // Paging continues only in Success or Initial; any other state, such as
                        // Loading or Error, returns here, so no new fetch starts from these scroll
                        // events while in those states.
                        if (!isScreenStateSuccess && this@MessageDetailFragment.viewModel.screenState
                                .requireValue() !is MessageDetailViewModel.ViewState.ScreenState.Initial
                        ) return

                        val totalItemCount = layoutManager.itemCount
                        val visibleItemCount = layoutManager.childCount
                        // Despite the name, this holds the highest visible position, which is the
                        // top edge of the reversed list.
                        val firstVisibleItem = layoutManager.findLastVisibleItemPosition()
                        // Worked example: with 100 items, 10 children on screen and the last
                        // visible position at 65, 10 + 65 = 75 >= 100 - 30 = 70, so older messages
                        // are fetched. With fewer than 30 items the right side is negative, so any
                        // upward scroll fetches. The >= 0 check skips RecyclerView.NO_POSITION
                        // (-1), returned when nothing is laid out.
                        if (visibleItemCount + firstVisibleItem >= totalItemCount - DEFAULT_COUNT && firstVisibleItem >= 0) {
                            this@MessageDetailFragment.viewModel.fetchBeforeConversation(conversationId)
                        }
                    }
                })
            }
        }

        observeViewModels()

        setActionBarTitle()
        viewModel.fetchInitialConversation(conversationId)
    }

    private val onItemInsertedListener = object : MessageListAdapter.OnItemInsertedListener {
        override fun onItemInserted(initInserted: Boolean) {
            if (initInserted) {
                // Position 0 is the bottom row in the reversed layout, so the first load lands
                // there.
                requireBinding.messageList.scrollToPosition(0)
            } else {
                requireBinding.messageList.run {
                    // Scrolls to the first read message; if none is read, indexOfFirst gives -1,
                    // which is raised to 0, the bottom of the list.
                    val position = messageListAdapter.currentList
                        .indexOfFirst { messageDetail -> messageDetail.isRead }
                        .coerceAtLeast(0)
                    smoothScrollToPosition(position)
                }
            }
        }
    }

    private fun createAttachedFileClickListener(): (MessageDetail.AttachedFile) -> Unit = { attachedFile: MessageDetail.AttachedFile ->
        when (attachedFile) {
            is MessageDetail.AttachedFile.Pdf -> downloadPdf(attachedFile.url)
            is MessageDetail.AttachedFile.Image ->
                ImagePreviewDialogFragment.newInstance(attachedFile.url)
                    .show(childFragmentManager, "ImagePreviewDialogFragment")
        }
    }

    private fun observeViewModels() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            messageListAdapter.submitList(viewState.messageDetails)

            requireBinding.progressbar.visibility =
                if (viewState.screenState is MessageDetailViewModel.ViewState.ScreenState.Loading) View.VISIBLE else View.GONE

            requireBinding.divider.run {
                findViewById<View>(R.id.caution_expanded_layout).visibility =
                    if (viewState.isCautionExpanded) View.VISIBLE else View.GONE

                // INVISIBLE rather than GONE keeps the collapsed bar's space while the expanded
                // caution is shown.
                findViewById<View>(R.id.caution_collapsed_layout).visibility =
                    if (viewState.isCautionExpanded) View.INVISIBLE else View.VISIBLE
            }

            // The blank text is updated only after Success or Error; in other states it keeps its
            // last visibility.
            when (viewState.screenState) {
                is MessageDetailViewModel.ViewState.ScreenState.Success,
                is MessageDetailViewModel.ViewState.ScreenState.Error -> requireBinding.blankTV.visibility =
                    if (viewState.messageDetails.isEmpty()) View.VISIBLE else View.GONE
                else -> Unit
            }
        }

        viewModel.viewEffects.observe(viewLifecycleOwner) { viewEffect ->
            when (viewEffect) {
                is MessageDetailViewModel.ViewEffect.FetchMessageFailed -> logFetchError(viewEffect.throwable)
            }
        }
    }

    private fun downloadPdf(pdfUrl: String) {
        // Without a network, no download service is started and only a general error toast is
        // shown.
        if (NetworkHelper.isNetworkAvailable(requireContext())) {
            val intent = DownloadPdfService.createIntent(requireContext(), pdfUrl)
            requireContext().startService(intent)

            ViewHelper.showToast(
                requireContext(),
                R.string.download_started
            )
        } else {
            ViewHelper.showToast(
                requireContext(),
                R.string.error_general
            )
        }
    }

    private fun setActionBarTitle() {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.message_detail_title)
    }

    private fun logFetchError(throwable: Throwable) {
        Logger.logError(TAG, "MessageDetailFragment", throwable)
        // Canceled requests are logged but show no toast; every other failure shows the general
        // error.
        if (ErrorUtil.isCanceled(throwable)) {
            Timber.i("The request was canceled. Is it intentional one?")
        } else {
            ViewHelper.showToast(
                context,
                R.string.error_general
            )
        }
    }

    companion object {
        private val TAG = MessageDetailFragment::class.java.simpleName

        private const val DEFAULT_COUNT = 30

        private const val KEY_CONVERSATION_ID = "key.conversationId"
        private const val KEY_CAN_REPLY = "key.canReply"
        private const val KEY_NOT_REPLYABLE_REASON = "key.not_replyable_reason"

        fun newInstance(
            conversationId: String,
            canReply: Boolean,
            notReplyableReason: String?
        ) = MessageDetailFragment().apply {
            // notReplyableReason may be null and is stored as is.
            arguments = bundleOf(
                KEY_CONVERSATION_ID to conversationId,
                KEY_CAN_REPLY to canReply,
                KEY_NOT_REPLYABLE_REASON to notReplyableReason
            )
        }
    }
}
