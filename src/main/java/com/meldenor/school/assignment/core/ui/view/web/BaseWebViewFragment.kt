/*
 * Implements the web view UI callbacks inside a fragment. Back presses step through the web view's
 * history, file selection goes through a FileChooserHandler, and links are handed to uriNavigator.
 * The back callback starts disabled and is registered in onAttach. After each finished page it is
 * enabled only if the web view can go back. uriNavigator must be assigned before any link is
 * opened.
 */
package com.meldenor.school.assignment.core.ui.view.web

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.legacy.navigation.UriNavigator

/**
 * Base [BaseFragment] handling commonly used [BaseWebViewUiDelegate] features.
 */
abstract class BaseWebViewFragment : BaseFragment(), BaseWebViewUiDelegate {

    protected abstract fun getWebView(): QLearnWebView
    lateinit var uriNavigator: UriNavigator

    private val onBackPressed by lazy {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                getWebView().goBack()
            }
        }
    }

    private val fileChooserHandler = FileChooserHandler()

    override fun onPageFinished(loadedUrl: String) {
        onBackPressed.isEnabled = getWebView().canGoBack()
    }

    override fun openFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        allowMultiple: Boolean
    ): Boolean {
        fileChooserHandler.openFileChooserAndHandleResult(
            requireActivity(),
            allowMultiple = allowMultiple,
            filePathCallback = filePathCallback
        )
        return true
    }

    override fun openExternalBrowser(url: String, isFirstPageLoading: Boolean) {
        uriNavigator.navigate(
            requireContext(),
            UriNavigator.Destination.ExternalBrowser.Uri(url.toUri())
        )
        // If the link arrived during the first page load, the hosting activity is finished after
        // navigating away.
        if (isFirstPageLoading) {
            requireActivity().finish()
        }
    }

    override fun openUri(url: String, isFirstPageLoading: Boolean) {
        uriNavigator.openUri(requireContext(), url.toUri())
        if (isFirstPageLoading) {
            requireActivity().finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fragment is passed as the lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed)
    }
}
