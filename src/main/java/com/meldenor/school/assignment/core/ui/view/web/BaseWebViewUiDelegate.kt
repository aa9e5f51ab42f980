/*
 * Declares the UI actions a web view delegate forwards: file selection, page completion, and
 * opening links in-app or externally, noting whether the first page was loading.
 */
package com.meldenor.school.assignment.core.ui.view.web

import android.net.Uri
import android.webkit.ValueCallback

/**
 * Delegate for adding UI-related functionality to [QLearnWebView.WebViewDelegate].
 */
interface BaseWebViewUiDelegate {

    fun openFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        allowMultiple: Boolean
    ): Boolean

    fun onPageFinished(loadedUrl: String)

    fun openUri(url: String, isFirstPageLoading: Boolean)

    fun openExternalBrowser(url: String, isFirstPageLoading: Boolean)
}
