/*
 * Shows a lesson's PDF in a web view by loading a viewer page that carries the document's URL, and
 * reports loading, failure and offline state through flags on PdfWebViewViewModel, which is bound
 * to the layout. The activity-scoped LessonsViewModel supplies the document through
 * documentLiveData and holds the PDF view mode, which the checkbox reads when the view is created
 * and updates when toggled. Page callbacks from the web view delegate and network changes both
 * lead into updateToggleVisibility. Once the page reaches full progress while connected, that
 * method marks the PDF loaded and removes one DOM element by script. Injection in onAttach must
 * run before either view model is first read, because both factories resolve viewModelFactory
 * lazily.
 */
package com.meldenor.school.assignment.ui.study.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.meldenor.media.PdfManager
import com.meldenor.schema.Document
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.view.web.BaseWebViewDelegate
import com.meldenor.school.assignment.core.ui.view.web.BaseWebViewFragment
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView
import com.meldenor.school.assignment.databinding.FragmentPdfWebviewBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.isNull
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.model.NetworkState
import com.meldenor.school.assignment.ui.NetworkStateLiveData
import com.meldenor.school.assignment.ui.study.LessonsViewModel
import com.meldenor.school.assignment.ui.study.PdfViewMode
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import java.net.URLEncoder
import javax.inject.Inject
import timber.log.Timber

class PdfWebViewFragment : BaseWebViewFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val lessonsViewModel: LessonsViewModel by activityViewModels { viewModelFactory }

    private val pdfWebViewModel: PdfWebViewViewModel by viewModels { viewModelFactory }

    /**
     * Registered with observeForever, so it can fire while no view exists; onNetworkStateChanged
     * checks for that.
     */
    private val networkStateObserver = Observer<NetworkState?> { state ->
        onNetworkStateChanged(state)
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.EMPTY

    override fun getWebView(): QLearnWebView = binding.webView

    private var _binding: FragmentPdfWebviewBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Set only by updateToggleVisibility and cleared on each new load and in onDestroyView, so a
     * recreated view always loads the PDF again.
     */
    private var isPdfLoaded = false

    private var currentPdfUrl: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)

        // Removed in onDetach, which pairs this registration with the fragment's attachment rather
        // than with its view.
        NetworkStateLiveData.getInstance(requireContext())
            .observeForever(networkStateObserver)
    }

    override fun onDetach() {
        NetworkStateLiveData.getInstance(requireContext())
            .removeObserver(networkStateObserver)
        super.onDetach()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPdfWebviewBinding.inflate(inflater, container, false)
        when (lessonsViewModel.pdfViewMode) {
            PdfViewMode.FULL_SCREEN -> binding.agreeCheckBox.isChecked = true
            PdfViewMode.WITH_VIDEO,
            PdfViewMode.HIDDEN,
            -> binding.agreeCheckBox.isChecked = false
            else -> {}
        }
        binding.agreeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onFullscreenToggled(buttonView, isChecked)
        }
        binding.actionButton.setOnClickListener { onOpenPdfClicked(it) }
        binding.webView.run {
            isLongClickable = false
            isHapticFeedbackEnabled = false
            setOnLongClickListener(::consumeLongClick)

            // A touch-down is consumed unless the view was moved since the previous one
            var isWebViewScrolling = false
            setOnTouchListener { v, event ->
                when (event.action) {
                    // A down event that follows a move clears the flag and reaches onTouchEvent;
                    // any other down event returns true and never reaches the web view.
                    MotionEvent.ACTION_DOWN -> if (isWebViewScrolling) isWebViewScrolling = false else return@setOnTouchListener true
                    MotionEvent.ACTION_MOVE -> isWebViewScrolling = true
                    MotionEvent.ACTION_UP -> v.performClick()
                }
                onTouchEvent(event)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = pdfWebViewModel
        binding.webView.run {
            val delegate = object : BaseWebViewDelegate(this@PdfWebViewFragment) {
                override fun onPageStarted(url: String) {
                    // Blank-page loads are skipped, so they leave the current loading and failure
                    // flags unchanged.
                    if (url == "about:blank") return
                    pdfWebViewModel.isFailure = false
                    pdfWebViewModel.isLoading = true
                }

                override fun onPageFinished(loadedUrl: String) {
                    super.onPageFinished(loadedUrl)
                    // A blank page or a web view with no URL goes to showLoading, which sets
                    // isFailure to true and isLoading to false.
                    if (loadedUrl == "about:blank" || binding.webView.url == null) {
                        showLoading()
                    } else {
                        updateToggleVisibility()
                    }
                }

                override fun onLoadError(url: String) {
                    updateToggleVisibility()
                    requireContext().showResToast(R.string.load_error_message)
                }

                override fun onOfflineLoad(url: String) {
                    updateToggleVisibility()
                    // Script URLs are run through loadUrl as well, so offline failures for them
                    // update the flags without showing a toast.
                    if (url.startsWith("javascript:")) {
                        return
                    } else {
                        requireContext().showToast()
                    }
                }
            }
            val config = QLearnWebView.Config(
                isSecret = true,
            )
            setup(this@PdfWebViewFragment.lifecycle, delegate, config)
        }
        // The null check runs before the empty comparison, so a null value leaves the views
        // unchanged.
        lessonsViewModel.documentLiveData.observe(viewLifecycleOwner) { document ->
            if (document == null) return@observe
            // When the document equals empty, the title text is shown and the web view and
            // checkbox are hidden.
            binding.webView.isVisible = document != empty
            binding.agreeCheckBox.isVisible = document != empty
            binding.titleText.isVisible = document == empty
            if (document != empty) {
                val pdfUrl = PdfManager.replaceMediaHost(Uri.parse(document.url)).toString()
                // This is stored before openPdf runs, so the same-URL check inside openPdf always
                // matches here, and skipping the reload depends only on isPdfLoaded.
                currentPdfUrl = pdfUrl
                openPdf(pdfUrl)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        isPdfLoaded = false
    }

    private fun onNetworkStateChanged(state: NetworkState?) {
        // Only a lost or unknown connection triggers an update; regaining the connection does not
        // update the flags here.
        if (_binding != null && (state == null || !state.isConnected)) {
            updateToggleVisibility()
        }
    }

    private fun onFullscreenToggled(buttonView: CompoundButton, isChecked: Boolean) {
        lessonsViewModel.updatePdfViewMode(isChecked)
    }

    private fun onOpenPdfClicked(view: View) {
        // Retries the last document URL, or does nothing if no document has been received yet.
        currentPdfUrl?.let { openPdf(it) }
    }

    private fun consumeLongClick(view: View): Boolean {
        return true
    }

    private fun openPdf(pdfUrl: String?) {
        Timber.d("openPdf() called with: pdfUrl = [$pdfUrl]")

        if (pdfUrl.isNull()) return
        // Only http and https URLs pass; any other scheme returns without loading.
        if (!URLUtil.isNetworkUrl(pdfUrl)) // Prevent file url
            return
        if (pdfUrl == currentPdfUrl && isPdfLoaded) {
            // Don't need to reload. PDF is already loaded.
            return
        }

        isPdfLoaded = false
        val pdfUrlTemp = URLEncoder.encode(pdfUrl, "UTF-8")
        getWebView().loadUrl(getString(R.string.pdf_viewer_url, pdfUrlTemp))
    }

    private fun updateToggleVisibility() {
        // The order of the branches matters: once the PDF is loaded, later calls stop at the first
        // branch, so the DOM removal and the isPdfLoaded assignment run only once per load.
        when {
            isPdfLoaded -> {
                pdfWebViewModel.isLoading = false
                pdfWebViewModel.isFailure = false
            }
            // A page at 100 progress still counts as loading, through the else branch, if the
            // network is connected but the state is not known yet.
            getWebView().progress == 100 && isNetworkAvailable() -> {
                pdfWebViewModel.isLoading = false
                pdfWebViewModel.isFailure = false
                removeDomElements("style^=\"width: 40px; right: 12px; opacity: 1;\"")
                isPdfLoaded = true
            }
            !isNetworkAvailable() -> {
                pdfWebViewModel.isLoading = false
                pdfWebViewModel.isFailure = true
            }
            else -> {
                pdfWebViewModel.isLoading = true
                pdfWebViewModel.isFailure = false
            }
        }
    }

    private fun showLoading() {
        pdfWebViewModel.isLoading = false
        pdfWebViewModel.isFailure = true
    }

    private fun isNetworkAvailable(): Boolean {
        // A LiveData that has no value yet counts as offline.
        return NetworkStateLiveData.getInstance(requireContext()).value?.isConnected ?: false
    }

    /**
     * Remove DOM in WebView using javascript.
     */
    private fun removeDomElements(vararg selectors: String) {
        // Each selector gets its own script that polls every 100 ms and stops after removing the
        // first match or after 20 attempts (count 0 to 19), which is about two seconds.
        selectors.forEach { attr ->
            binding.webView.evaluateJavascript(
                """
                var count=0;
                var timer=setInterval(
                    function(){
                        var dom=document.querySelector('[$attr]');
                        if(dom){
                            dom.remove();
                            clearInterval(timer);
                        };
                        if(count>=19){
                            clearInterval(timer);
                        };
                        count++;
                    }
                    ,100
                );
                """.trimIndent()
            ) {
                ignoreJsResult(it)
            }
        }
    }

    /**
     * The result of the script is not used.
     */
    private fun ignoreJsResult(str: String) {
    }

    companion object {

        /**
         * Compared with each incoming document to choose between showing the web view and showing
         * the title text.
         */
        val empty: Document = Document("", "")
    }
}
