/*
 * Shows a non-cancelable dialog that hosts a web page in a child DialogWebViewFragment, with a
 * see-later toggle button and two buttons that finish the dialog with an Operation. The binding is
 * inflated in onCreateDialog and reused by onCreateView, so the dialog must be created before the
 * view is requested. WebdmDialogViewModel drives the toggle button's look and sends toast events.
 * Navigations after the first page load go to UriNavigator instead of the web view.
 */
package com.meldenor.school.assignment.ui.views.coroutines.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.graphics.toArgb
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.databinding.DialogWebdmBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.setCompoundDrawableTint
import com.meldenor.school.assignment.lib.setStartDrawableRes
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.removeQueryParameter
import com.meldenor.school.assignment.students.dashboard.dialog.webdm.WebdmDialogViewModel
import com.meldenor.school.assignment.students.dashboard.dialog.webdm.WebdmUiModel
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WebDMDialogFragment :
    CoroutinesDialogFragment<WebDMDialogFragment.Operation>(),
    DialogWebViewFragment.OnDialogWebViewEventListener {

    companion object {
        /**
         * The model is parcelled under "arg_web_dm" and read back lazily by uiModel; isCancelable
         * false keeps back presses and outside taps from dismissing the dialog.
         */
        fun newInstance(webdm: WebdmUiModel): WebDMDialogFragment {
            return WebDMDialogFragment().apply {
                isCancelable = false
                arguments = bundleOf("arg_web_dm" to webdm)
            }
        }
    }

    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: DialogWebdmBinding? = null

    /**
     * The factory is injected in onAttach, so the view model can only be resolved from onCreate
     * onward.
     */
    private val viewModel by viewModels<WebdmDialogViewModel> {
        viewModelFactory
    }

    /**
     * requireArguments and requireNotNull throw if the fragment was built without newInstance or
     * the parcel is missing.
     */
    private val uiModel by lazy {
        requireNotNull(
            BundleCompat.getParcelable(
                requireArguments(),
                "arg_web_dm",
                WebdmUiModel::class.java,
            ),
        )
    }

    override fun getScreenName(): ScreenNames = ScreenNames.WEBDM_MODAL_VIEW

    /**
     * Platform dimen ids resolve to 0 when undefined, and that bar then adds nothing; with a 24px
     * status bar and a 48px navigation bar this returns 72.
     */
    private fun getSystemBarsHeight(): Int {
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarHeightId > 0) {
            resources.getDimensionPixelSize(statusBarHeightId)
        } else {
            0
        }

        val navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val navigationBarHeight = if (navigationBarHeightId > 0) {
            resources.getDimensionPixelSize(navigationBarHeightId)
        } else {
            0
        }

        return statusBarHeight + navigationBarHeight
    }

    /**
     * appendQueryParameter never replaces an existing key, so a query a=b becomes
     * a=b&fromSite=QIP&showApp=1&showModal=1; when the incoming pushNotify is "1",
     * removeQueryParameter is then applied to showApp.
     */
    private fun buildWebDmUri(uri: Uri): Uri {
        val builder = uri.buildUpon()
            .appendQueryParameter("fromSite", "QIP")
            .appendQueryParameter("showApp", "1")
            .appendQueryParameter("showModal", "1")
        if (uri.getQueryParameter("pushNotify") == "1") {
            builder.removeQueryParameter("showApp")
        }
        return builder.build()
    }

    /**
     * With a 1080px wide display and a 32px horizontal margin the width is 1080 - 64 = 1016; the
     * height also subtracts both system bar heights. Nothing happens while the dialog or its
     * window is null.
     */
    private fun updateWindowSize() {
        val spacingHoriz = resources.getDimensionPixelSize(R.dimen.webdm_dialog_horizontal_margin)
        val spacingVertical = resources.getDimensionPixelSize(R.dimen.webdm_dialog_vertical_margin)
        dialog?.window?.let { window ->
            window.setLayout(
                resources.displayMetrics.widthPixels - spacingHoriz * 2,
                resources.displayMetrics.heightPixels - spacingVertical * 2 - getSystemBarsHeight(),
            )
        }
    }

    /**
     * While a change is pending, the pending icon and a tint chosen by isBookmarked are shown,
     * otherwise shade2. During a toggle, the button is dimmed to 30% alpha and made unclickable,
     * so repeated taps cannot start another toggle.
     */
    private fun WebdmDialogViewModel.ViewState.apply() {
        val iconRes = if (isPendingChange) {
            R.drawable.ic_webdm_see_later_pending
        } else {
            R.drawable.ic_webdm_see_later
        }
        val alpha = if (isTogglingBookmark) { 0.3f } else { 1f }
        val tintColor = if (isPendingChange) {
            if (isBookmarked) {
                Color.shade20
            } else {
                Color.shade19
            }
        } else {
            Color.shade2
        }.copy(alpha = alpha)

        binding!!.firstButton.apply {
            isClickable = !isTogglingBookmark
            setStartDrawableRes(iconRes)
            setCompoundDrawableTint(tintColor.toArgb())
            setTextColor(tintColor.toArgb())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! access throws, so only code tied to the view lifecycle may
        // touch the binding.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        updateWindowSize()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both collectors run in the view lifecycle scope and are cancelled when the view is
        // destroyed, before binding is cleared.
        viewModel.viewState.onEach { viewState ->
            viewState.apply()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Null events, events that were already handled and any event type other than ShowToast
        // are ignored.
        viewModel.events.onEach { event ->
            when (val viewEvent = event?.getContentIfNotHandled()) {
                is WebdmDialogViewModel.ViewEvent.ShowToast -> {
                    context?.showResToast(viewEvent.messageResId)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated here because onCreateView returns this same root and reads
        // fragmentContainer from it.
        binding = DialogWebdmBinding.inflate(LayoutInflater.from(requireContext())).apply {
            lifecycleOwner = this@WebDMDialogFragment
            firstButton.setOnClickListener {
                viewModel.toggleSeeLater(uiModel.id)
            }
            secondButton.setOnClickListener {
                complete(Operation.CLOSE)
            }
            thirdButton.setOnClickListener {
                complete(Operation.OPEN_LIST)
            }
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding!!.root)
            .setCancelable(false)
            .create()
    }

    /**
     * This is called back by the hosted web view fragment.
     */
    override fun onFirstPageLoaded() {
        dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Display metrics change on rotation, so the window is sized again.
        updateWindowSize()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fills uriNavigator and viewModelFactory before onCreate first touches viewModel.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is seeded with the bookmark flag passed in on every creation, including
        // recreation.
        viewModel.setBookmarked(uiModel.isBookmarked)
    }

    override fun shouldOverrideUrl(url: String, isFirstPageLoading: Boolean): Boolean {
        // While the first page loads, false lets the web view load it itself; later URLs open
        // through uriNavigator, and true stops the web view from loading them.
        return if (isFirstPageLoading) {
            false
        } else {
            uriNavigator.openUri(requireContext(), Uri.parse(url))
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // When url is null, no web content is added and the dialog shows only its buttons;
        // otherwise the child is replaced into fragmentContainer with the decorated uri.
        uiModel.url?.let { url ->
            Uri.parse(url)?.let {
                buildWebDmUri(it)
            }
        }?.let { uri ->
            childFragmentManager.beginTransaction().replace(
                binding!!.fragmentContainer.id,
                DialogWebViewFragment.newInstance(uri),
            ).commit()
        }
        return binding!!.root
    }

    /**
     * The second and third buttons hand these values to complete.
     */
    enum class Operation {
        OPEN_LIST, CLOSE
    }
}
