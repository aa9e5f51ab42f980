/*
 * Shows the URL passed in the fragment arguments in a web view and reports its load progress to a
 * view model that the layout binding observes. onAttach first injects dependencies and picks an
 * event listener from the parent fragment or the host activity. onCreateView then inflates the
 * binding, maps web view callbacks to load statuses and starts loading the URL. Links may be
 * claimed by the listener first. Links handed off to the navigator tell the listener only while
 * the first page is loading. The binding exists only between onCreateView and onDestroyView.
 */
package com.meldenor.school.assignment.ui.views.coroutines.dialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.meldenor.school.assignment.core.ui.view.web.BaseWebViewDelegate
import com.meldenor.school.assignment.core.ui.view.web.BaseWebViewFragment
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView
import com.meldenor.school.assignment.databinding.DialogWebviewBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogWebViewViewModel.UrlLoadStatus
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import timber.log.Timber

class DialogWebViewFragment : BaseWebViewFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so getBinding throws outside that
     * span.
     */
    private var binding: DialogWebviewBinding? = null

    /**
     * Read on every access and throws if no Uri is stored under ARG_URI, which only newInstance
     * puts there.
     */
    private val urlArgument: Uri get() = checkNotNull(requireArguments().getParcelable<Uri>(ARG_URI))

    /**
     * Resolved lazily, so viewModelFactory must already be injected; onAttach injects it before
     * any view callback can touch this.
     */
    private val viewModel: DialogWebViewViewModel by viewModels { viewModelFactory }

    /**
     * Only onAttach assigns it. It stays null when neither owner implements the interface, and
     * every notification is then silently skipped.
     */
    var eventListener: OnDialogWebViewEventListener? = null
        private set

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout receives the view model and, with the view lifecycle owner set in
        // onCreateView, reacts to its status changes.
        getBinding().setViewModel(viewModel)
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.EMPTY
    }

    override fun openExternalBrowser(url: String, isFirstPageLoading: Boolean) {
        uriNavigator.navigate(
            requireContext(),
            UriNavigator.Destination.ExternalBrowser.Uri(Uri.parse(url))
        )
        // Links followed after the first page has loaded go out without notifying the listener.
        if (isFirstPageLoading) {
            eventListener?.onFirstPageLoaded()
        }
    }

    override fun getWebView(): QLearnWebView {
        return getBinding().webView
    }

    override fun openUri(url: String, isFirstPageLoading: Boolean) {
        uriNavigator.openUri(requireContext(), Uri.parse(url))
        if (isFirstPageLoading) {
            eventListener?.onFirstPageLoaded()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        // When both the parent fragment and the activity implement the listener, the parent
        // fragment is used.
        when {
            parentFragment is OnDialogWebViewEventListener ->
                eventListener = parentFragment as OnDialogWebViewEventListener
            requireActivity() is OnDialogWebViewEventListener ->
                eventListener = requireActivity() as OnDialogWebViewEventListener
            else -> Timber.w(
                "Owner of DialogWebViewFragment doesn't implement " +
                    "OnDialogWebViewEventListener."
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWebviewBinding.inflate(inflater, container, false).apply {
            setLifecycleOwner(viewLifecycleOwner)
        }

        // Page started sets LOADING, page finished sets SUCCESS, and both load errors and offline
        // loads set FAILURE.
        getBinding().webView.setup(lifecycle, object : BaseWebViewDelegate(this) {
            override fun onPageStarted(url: String) {
                viewModel.setStatus(UrlLoadStatus.LOADING)
            }

            override fun onPageFinished(loadedUrl: String) {
                super.onPageFinished(loadedUrl)
                viewModel.setStatus(UrlLoadStatus.SUCCESS)
            }

            // A window close request is reported through the same callback as a first-page link.
            override fun onCloseWindow() {
                eventListener?.onFirstPageLoaded()
            }

            override fun shouldOverrideUrl(
                url: String,
                isFirstPageLoading: Boolean,
            ): Boolean {
                // The listener gets the first say. Only true stops handling here, while false or
                // no listener falls through to the base delegate.
                if (eventListener?.shouldOverrideUrl(url, isFirstPageLoading) == true) return true
                return super.shouldOverrideUrl(url, isFirstPageLoading)
            }

            override fun onLoadError(url: String) {
                viewModel.setStatus(UrlLoadStatus.FAILURE)
            }

            override fun onOfflineLoad(url: String) {
                viewModel.setStatus(UrlLoadStatus.FAILURE)
            }
        })

        // The load starts only after setup, so the delegate sees the very first page event.
        getBinding().webView.loadUrl(urlArgument.toString())

        return getBinding().root
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getBinding() = binding!!

    interface OnDialogWebViewEventListener {
        /**
         * Called when user click url on first page loaded.
         */
        fun onFirstPageLoaded()

        /**
         * Handler when [url] is clicked
         *
         * @return the result of the event.
         * Return true to avoid default handling,
         * and leave the default handling for false.
         */
        fun shouldOverrideUrl(url: String, isFirstPageLoading: Boolean): Boolean
    }

    companion object {
        private const val ARG_URI = "arg_uri"

        /**
         * The URI is stored as a Parcelable under ARG_URI, which urlArgument reads back.
         */
        fun newInstance(
            uri: Uri,
        ) = DialogWebViewFragment().apply {
            arguments = bundleOf(
                ARG_URI to uri,
            )
        }
    }
}
