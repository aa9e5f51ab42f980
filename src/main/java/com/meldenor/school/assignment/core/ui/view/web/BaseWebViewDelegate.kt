/*
 * Adapts a UI delegate into a QLearnWebView.WebViewDelegate. File chooser, page-finished,
 * foreign-URL and external-open callbacks are forwarded to the UI delegate. Window closing and URL
 * overriding get no-op defaults that subclasses may replace.
 */
package com.meldenor.school.assignment.core.ui.view.web

import android.net.Uri
import android.webkit.ValueCallback

/**
 * Convenience abstraction over [QLearnWebView.WebViewDelegate] that automatically
 * delegates UI-related webview operations to [uiDelegate].
 */
abstract class BaseWebViewDelegate(private val uiDelegate: BaseWebViewUiDelegate) :
    QLearnWebView.WebViewDelegate {

    final override fun openFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        allowMultiple: Boolean
    ): Boolean {
        uiDelegate.openFileChooser(filePathCallback, allowMultiple)
        // Reports the chooser as handled whatever the UI delegate returns.
        return true
    }

    override fun onPageFinished(loadedUrl: String) {
        uiDelegate.onPageFinished(loadedUrl)
    }

    final override fun onForeignUrl(url: String, isFirstPageLoading: Boolean) {
        uiDelegate.openUri(url, isFirstPageLoading)
    }

    final override fun openExternally(url: String, isFirstPageLoading: Boolean) {
        uiDelegate.openExternalBrowser(url, isFirstPageLoading)
    }

    override fun onCloseWindow() {
    }

    /**
     * Returning false overrides no URL unless a subclass changes this.
     */
    override fun shouldOverrideUrl(url: String, isFirstPageLoading: Boolean): Boolean {
        return false
    }
}
