/*
 * Shows one coaching conversation as a reversed message list and lets the user reply with text,
 * images or a chosen subject. onAttach injects the factory and navigator, onCreateView inflates
 * the binding, and onViewCreated wires the list, menu, paging scroll listener and send view before
 * it starts observing the view model and fetching data. The conversation id, reply flag and
 * optional warning come from the arguments built by newInstance. Bottom sheets report back through
 * BottomSheetViewModel events, and dialog fragments through awaited results; both end in image
 * posting, message sending or a refresh. The binding exists only between onCreateView and
 * onDestroyView, so every requireBinding call must fall inside that window.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.databinding.FragmentCoachingMessageDetailBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ErrorUtil
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.getParcelableCompat
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.services.DownloadPdfService
import com.meldenor.school.assignment.ui.BottomSheetClickEvent
import com.meldenor.school.assignment.ui.BottomSheetFragment
import com.meldenor.school.assignment.ui.BottomSheetModel
import com.meldenor.school.assignment.ui.BottomSheetViewModel
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailViewModel.SendMessageInfo
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailViewModel.ViewEffect
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailViewModel.ViewState
import com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist.CoachingImageListActivity
import com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist.CoachingImagePreviewDialogFragment
import com.meldenor.school.assignment.ui.dashboard.message.coaching.participant.CoachingParticipantListActivity
import com.meldenor.school.assignment.ui.dashboard.message.coaching.subjectsupport.SubjectHelpDialogFragment
import com.meldenor.school.assignment.ui.views.SendMessageView
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Build it through newInstance, because the conversation id and reply flag are read back from the
 * arguments on every access.
 */
class CoachingMessageDetailFragment : BaseFragment() {

    /**
     * Clicks in the bottom sheets this fragment shows are read from this view model's events in
     * observeViewModels and sent to handleBottomSheetClick.
     */
    private val bottomSheetViewModel: BottomSheetViewModel by viewModels()

    /**
     * Assigned in onViewCreated before observeViewModels runs, which matters because the view
     * state observer calls submitList on it.
     */
    private lateinit var messageListAdapter: CoachingMessageListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Resolved lazily, so the factory injected in onAttach is already set on first access in
     * onViewCreated.
     */
    private val viewModel: CoachingMessageDetailViewModel by viewModels { viewModelFactory }

    /**
     * Null before onCreateView and after onDestroyView; requireBinding throws outside that range.
     */
    private var binding: FragmentCoachingMessageDetailBinding? = null

    @Inject
    lateinit var uriNavigator: UriNavigator

    /**
     * With the reversed layout, position 0 is the newest message at the bottom. The first
     * insertion jumps there at once, and later insertions scroll there with animation.
     */
    private val onItemInsertedListener = object : CoachingMessageListAdapter.OnItemInsertedListener {
        override fun onItemInserted(initInserted: Boolean) {
            if (initInserted) {
                requireBinding().messageList.scrollToPosition(0)
            } else {
                requireBinding().messageList.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Null when newInstance received no warning, because the key is only stored for a non-null
     * value.
     */
    private fun getWarningMessage(): String? = requireArguments().getString(KEY_WARNING_MESSAGE)

    private fun observeViewModels() {
        // A null emission is skipped, so the send view keeps the state from the last non-null
        // info.
        viewModel.observeSendMessageInfo.observe(viewLifecycleOwner) { sendMessageInfo ->
            if (sendMessageInfo != null) {
                bindSendMessageInfo(sendMessageInfo)
            }
        }
        // The progress bar shows while a post is in flight or while the initial load is running.
        // For example, a post finishing during the initial load keeps the bar visible.
        viewModel.observeViewState.observe(viewLifecycleOwner) { viewState: ViewState ->
            messageListAdapter.submitList(viewState.messageDetailList)

            // For loading
            requireBinding().messageProgressBar.isVisible = viewState.inProgressPostMessage || viewState.initLoadingState is ViewState.ScreenState.Loading

            // show Empty Label if no message
            when (viewState.initLoadingState) {
                is ViewState.ScreenState.Success, is ViewState.ScreenState.Error -> {
                    // The empty label is only updated once the initial load has ended in success
                    // or error. During Initial or Loading its visibility is left as it was.
                    requireBinding().bodyText.isVisible = viewState.messageDetailList.isEmpty()
                }
                else -> Unit
            }
        }
        // Fetch and post failures are reported through different handlers, which use different
        // logging tags and toast choices.
        viewModel.observeViewEffects.observe(viewLifecycleOwner) { viewEffect: ViewEffect ->
            when (viewEffect) {
                is ViewEffect.FetchMessageFailed -> {
                    handleFetchMessageError(viewEffect.th)
                }
                is ViewEffect.PostMessageFailed -> {
                    handlePostMessageError(viewEffect.th)
                }
            }
        }
        bottomSheetViewModel.events.observe(viewLifecycleOwner) { event: BottomSheetClickEvent ->
            handleBottomSheetClick(event)
        }
    }

    /**
     * Events without a tag are ignored. For the image choice sheet, event.id is the picker type
     * and the submit type comes back in the input bundle set by showPostImagePickerSheet. For the
     * submitting sheet, event.id is the submit type, and it opens the picker sheet as a second
     * step.
     */
    private fun handleBottomSheetClick(event: BottomSheetClickEvent) {
        val tag: String = event.tag ?: return

        val data = event.inputData
        if (tag == TAG_IMAGE_CHOICE) {
            (data?.getParcelableCompat("submit_type_result", CoachingPostImageSubmitType::class.java) as CoachingPostImageSubmitType?)?.let { submitType ->
                showPostImageDialogFragment(CoachingPostImagePickerType.from(event.id), submitType)
            }
        } else if (tag == TAG_SUBMITTING_CHOICE) {
            showPostImagePickerSheet(CoachingPostImageSubmitType.from(event.id))
        }
    }

    /**
     * The returned lambda is handed to the adapter: PDFs go to downloadPdf, and images open in a
     * preview dialog on the parent fragment manager.
     */
    private fun createAttachedFileClickHandler(): (MessageDetail.AttachedFile) -> Unit = { it: MessageDetail.AttachedFile ->
        when (it) {
            is MessageDetail.AttachedFile.Pdf -> {
                downloadPdf(it.url)
            }
            is MessageDetail.AttachedFile.Image -> {
                CoachingImagePreviewDialogFragment.newInstance(it.url).show(parentFragmentManager, "CoachingImagePreviewDialogFragment")
            }
        }
    }

    /**
     * Wired to hintText in onViewCreated; countText is wired to onCollapseClicked.
     */
    private fun onExpandClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.setExpanded(true)
    }

    private fun onCollapseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.setExpanded(false)
    }

    private fun logSubjectSupporterClick(subject: String) {
        Logger.getInstance().log(
            Event.newBuilder()
                .setType(Event.Type.CLICK_KAMOKU_SUPPORTER_SUBJECT)
                .setSelectedSupportSubject(subject)
        )
    }

    private fun logSubjectSupporterButtonClick() {
        Logger.getInstance().log(
            Event.newBuilder()
                .setType(Event.Type.CLICK_KAMOKU_SUPPORTER_BUTTON)
        )
    }

    /**
     * The title is only set when the host is an AppCompatActivity that has a support action bar.
     */
    private fun setupActionBarTitle() {
        val activity = requireActivity()
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.setTitle(R.string.A2)
        }
    }

    /**
     * The listener is registered again on each info, so reply handling follows the latest
     * attachment type. The restore text is only applied when the field is empty, so a later
     * emission never overwrites what the user is typing.
     */
    private fun bindSendMessageInfo(sendMessage: SendMessageInfo) {
        requireBinding().sendMessageView.apply {
            if (sendMessage.attachmentType == SendMessageInfo.ImageAttachmentType.Hide) {
                hideSend()
            } else {
                showSend()
            }
            setSendMessageClickListener(sendMessage.attachmentType)

            if (text.isEmpty()) {
                setText(sendMessage.restoreText)
            }
        }
    }

    private fun setSendMessageClickListener(imageAttachmentType: SendMessageInfo.ImageAttachmentType) {
        requireBinding().sendMessageView.setOnClickListener(object : SendMessageView.OnClickListener {
            // Empty text is dropped. The field is cleared before the post starts, and the text to
            // post was already passed in.
            override fun onSend(text: String) {
                if (text.isEmpty()) {
                    return
                }
                requireBinding().sendMessageView.clearText()
                viewModel.postMessage(conversationId, text)
            }

            // A closed conversation always shows the closed dialog. YuiCoaching first asks what is
            // being submitted, and Other goes straight to the picker. Hide matches no branch and
            // does nothing.
            override fun onReplyClick(replyable: Boolean) {
                when {
                    !replyable -> showRepliesClosedDialog()
                    imageAttachmentType == SendMessageInfo.ImageAttachmentType.YuiCoaching -> showSubmittingSheet()
                    imageAttachmentType == SendMessageInfo.ImageAttachmentType.Other -> showPostImagePickerSheet(CoachingPostImageSubmitType.OTHER)
                }
            }

            // Only reacts when replies are closed; an open conversation leaves editing to the send
            // view.
            override fun onEditClick(replyable: Boolean) {
                if (!replyable) {
                    showRepliesClosedDialog()
                }
            }

            // The subject picked in the help dialog is sent as the message text through onSend, so
            // the empty-text check applies to it too.
            override fun onAttach() {
                logSubjectSupporterButtonClick()
                showSubjectSupporterHelpDialog {
                    onSend(it)
                }
            }
        })
    }

    private val conversationId: String
        get() = requireArguments().getRequiredString(KEY_CONVERSATION_ID)

    /**
     * Bundle.getBoolean returns false when the key is missing.
     */
    private val isReplyable: Boolean
        get() = requireArguments().getBoolean(KEY_IS_REPLYABLE)

    private fun showPostImagePickerSheet(submitType: CoachingPostImageSubmitType) {
        // This bundle comes back as the event's inputData, so handleBottomSheetClick knows the
        // submit type once a gallery or camera row is picked.
        val data = Bundle().apply {
            putParcelable("submit_type_result", submitType)
        }
        val listItems = arrayOf(
            BottomSheetModel(
                CoachingPostImagePickerType.GALLERY.id,
                getString(R.string.Z0),
                null
            ),
            BottomSheetModel(
                CoachingPostImagePickerType.CAMERA.id,
                getString(R.string.Y0),
                null
            )
        )
        BottomSheetFragment.show(
            TAG_IMAGE_CHOICE,
            BottomSheetFragment.DialogOwner.PARENT_FRAGMENT,
            data,
            childFragmentManager,
            *listItems
        )
    }

    private fun showSubmittingSheet() {
        val listItems = arrayOf(
            BottomSheetModel(
                CoachingPostImageSubmitType.CHECK_TEST.id,
                getString(R.string.t1),
                R.drawable.s1
            ),
            BottomSheetModel(
                CoachingPostImageSubmitType.OTHER.id,
                getString(R.string.u1),
                R.drawable.j0
            )
        )
        // No input data is passed; the tapped row's id alone carries the submit type.
        BottomSheetFragment.show(TAG_SUBMITTING_CHOICE, BottomSheetFragment.DialogOwner.PARENT_FRAGMENT, null, childFragmentManager, *listItems)
    }

    private fun handleFetchMessageError(throwable: Throwable) {
        Logger.logError(TAG, "MessageDetailFragment", throwable)
        // Interrupted IO is only logged as a warning, with no toast. Every other failure shows a
        // toast, and a detached fragment passes a null context.
        if (ErrorUtil.isInterruptedIo(throwable)) {
            Timber.w("The request was canceled. Is it intentional one?")
        } else {
            ViewHelper.showToastRes(context, R.string.T0)
        }
    }

    override fun onDestroyView() {
        // The draft is read while the binding still exists, so this must run before binding is set
        // to null.
        val draft = requireBinding().sendMessageView.text.toString()
        viewModel.saveDraft(conversationId, draft)
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(requireActivity())
        // Reverse layout with stack-from-end puts position 0 at the bottom and anchors the list
        // there, like a chat.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        requireBinding().apply {
            setViewModel(this@CoachingMessageDetailFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            messageList.layoutManager = layoutManager
        }
        // Tied to the view lifecycle and RESUMED, so the menu is only added while the fragment is
        // resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.a, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
                    R.id.k -> {
                        startActivity(CoachingParticipantListActivity.createIntent(requireActivity(), conversationId))
                        true
                    }
                    R.id.v -> {
                        startActivity(CoachingImageListActivity.createIntent(requireActivity()))
                        true
                    }
                    else -> false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        val attachedFileClickHandler = createAttachedFileClickHandler()
        // Created here rather than in a field initializer because it needs the view lifecycle
        // owner and the injected navigator.
        messageListAdapter = CoachingMessageListAdapter(attachedFileClickHandler, viewModel.observeScreenState, onItemInsertedListener, uriNavigator, viewLifecycleOwner)
        requireBinding().sendMessageView.setReplyable(isReplyable)

        getWarningMessage()?.let {
            requireBinding().labelText.apply {
                isVisible = true
                text = it
            }
        }

        requireBinding().hintText.setOnClickListener { view: View -> onExpandClicked(view) }
        requireBinding().countText.setOnClickListener { view: View -> onCollapseClicked(view) }
        requireBinding().messageList.apply {
            adapter = messageListAdapter
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Only upward drags (negative dy) count, and only while the screen state
                        // is Success or Initial, so no page is requested during a load or after an
                        // error.
                        if (dy < 0 && viewModel.observeScreenState.requireValue().let { it is ViewState.ScreenState.Success || it is ViewState.ScreenState.Initial }
                        ) {
                            val visibleItemCount = layoutManager.childCount
                            val totalItemCount = layoutManager.itemCount
                            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                            // Load older messages when scrolled close to the top of the list
                            if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount - MAX_VISIBLE_ITEMS) && firstVisibleItemPosition >= 0) {
                                viewModel.fetchBeforeConversation(conversationId)
                            }
                        }
                    }
                }
            )
        }
        // Observers are registered after the adapter exists and before the fetches start.
        observeViewModels()
        setupActionBarTitle()
        viewModel.fetchUserFeatures(conversationId)
        viewModel.fetchInitialConversation(conversationId)
        viewModel.fetchSupportSubjectsList()
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.MESSAGE_DETAILS
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onViewCreated first touches the view model and needs the
        // factory.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCoachingMessageDetailBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
        return requireBinding().root
    }

    /**
     * Throws a NullPointerException when called outside the view's lifetime.
     */
    private fun requireBinding() = binding!!

    private fun showPostImageDialogFragment(source: CoachingPostImagePickerType, submitType: CoachingPostImageSubmitType) {
        // Launched in the view lifecycle scope, so the awaited dialog result is dropped if the
        // view is destroyed first. On OK, the conversation id returned by the dialog is refreshed
        // and the list scrolls to the newest message.
        viewLifecycleOwner.lifecycleScope.launch {
            val fragment = CoachingPostImageDialogFragment.newInstance(conversationId, source, submitType)
            val result = fragment.showAndAwaitResult(parentFragmentManager, "PostImageDialogFragment")
            result.onOk { conversationId ->
                viewModel.refreshConversation(conversationId)
                requireBinding().messageList.smoothScrollToPosition(0)
            }
        }
    }

    private fun handlePostMessageError(throwable: Throwable) {
        Logger.logError(TAG, "PostMessageFailureEvent", throwable)
        // Network failures share the connectivity message with fetch errors; any other throwable
        // gets its own message.
        val resId = if (throwable.isNetworkError()) {
            R.string.T0
        } else {
            R.string.X0
        }
        requireContext().showResToast(resId)
    }

    private fun showRepliesClosedDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.C2)
            .setMessage(R.string.B2)
            .setPositiveButton(R.string.c1, null)
            .create()
            .show()
    }

    private fun showSubjectSupporterHelpDialog(onSubjectSelected: (String) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Returns quietly if subjects have not loaded yet or the list is empty, so the attach
            // button does nothing until fetchSupportSubjectsList has delivered data.
            val supportedSubjects = viewModel.observeSupportSubjects.value ?: return@launch
            if (supportedSubjects.isEmpty()) return@launch

            val fragment = SubjectHelpDialogFragment.newInstance(supportedSubjects)
            val result = fragment.showAndAwaitResult(parentFragmentManager, "subjectSupporterHelpDialog")
            result.onOk { subject ->
                onSubjectSelected(subject)
                logSubjectSupporterClick(subject)
            }
        }
    }

    /**
     * 指定されたURLのPDFをダウンロードする。<br>
     *
     * @param pdfUrl PDFのURL。
     */
    internal fun onPermissionDenied() {
        // Shows the same toast as onNeverAskAgain.
        requireContext().showResToast(R.string.permission_denied)
    }

    internal fun onNeverAskAgain() {
        requireContext().showResToast(R.string.permission_denied)
    }

    internal fun downloadPdf(pdfUrl: String) {
        // Connectivity is checked first. With no network, only the connectivity toast appears and
        // no service starts.
        if (NetworkHelper.isNetworkAvailable(requireContext())) {
            val intent = DownloadPdfService.createDownloadIntent(requireContext(), pdfUrl)
            requireContext().startService(intent)
            ViewHelper.showToastRes(requireContext(), R.string.J2)
        } else {
            ViewHelper.showToastRes(requireContext(), R.string.T0)
        }
    }

    companion object {
        /**
         * Paging starts when fewer than this many items remain beyond the visible range.
         */
        private const val MAX_VISIBLE_ITEMS = 30
        private const val TAG_IMAGE_CHOICE = "choice_image"
        private const val TAG_SUBMITTING_CHOICE = "choice_submitting"
        private const val KEY_CONVERSATION_ID = "key.conversationId"
        private const val KEY_WARNING_MESSAGE = "key.warning_message"
        private const val KEY_IS_REPLYABLE = "key.replyable"
        private val TAG = CoachingMessageDetailFragment::class.java.simpleName

        /**
         * The warning key is omitted when the warning is null, which makes getWarningMessage
         * return null and keeps the label hidden.
         */
        fun newInstance(conversationId: String, warningMessage: String?, replyable: Boolean): CoachingMessageDetailFragment {
            return CoachingMessageDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CONVERSATION_ID, conversationId)
                    if (warningMessage != null) {
                        putString(KEY_WARNING_MESSAGE, warningMessage)
                    }
                    putBoolean(KEY_IS_REPLYABLE, replyable)
                }
            }
        }
    }
}
