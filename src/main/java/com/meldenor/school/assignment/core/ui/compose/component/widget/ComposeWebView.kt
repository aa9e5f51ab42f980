/*
 * Hosts a QLearnWebView inside Compose and turns its delegate callbacks into optional lambdas plus
 * calls on a shared ComposeWebViewCommonDelegate. WebView builds the view once in the AndroidView
 * factory, calls setup with the composition's lifecycle and an adapter made by createDelegate,
 * then hands later updates to the caller's update lambda.
 */
package com.meldenor.school.assignment.core.ui.compose.component.widget

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView

/**
 * Each optional lambda is skipped when null, so callers may listen to only the events they need;
 * the context is kept for the common delegate calls that take one.
 */
private fun createDelegate(
    context: Context,
    onPageStarted: ((String) -> Unit)?,
    onPageFinished: ((String) -> Unit)?,
    onError: ((WebViewErrorReason) -> Unit)?,
    shouldOverrideUrl: ((String, Boolean) -> Boolean)?,
    commonDelegate: ComposeWebViewCommonDelegate
): QLearnWebView.WebViewDelegate {
    return object : QLearnWebView.WebViewDelegate {

        override fun onPageStarted(url: String) {
            onPageStarted?.invoke(url)
        }

        override fun onPageFinished(loadedUrl: String) {
            onPageFinished?.invoke(loadedUrl)
        }

        /**
         * Both load failures go to the same onError lambda, told apart only by WebViewErrorReason;
         * the failing url is not passed on.
         */
        override fun onLoadError(url: String) {
            onError?.invoke(WebViewErrorReason.ERROR_RECEIVED)
        }

        override fun onOfflineLoad(url: String) {
            onError?.invoke(WebViewErrorReason.NETWORK_DISCONNECTED)
        }

        /**
         * With no shouldOverrideUrl lambda this answers false for every url.
         */
        override fun shouldOverrideUrl(url: String, isFirstPageLoading: Boolean): Boolean {
            return shouldOverrideUrl?.invoke(url, isFirstPageLoading) ?: false
        }

        override fun onCloseWindow() {
            commonDelegate.onLoadCancelled()
        }

        override fun openFileChooser(
            filePathCallback: ValueCallback<Array<Uri>>,
            allowMultiple: Boolean
        ): Boolean {
            // The result is whatever the common delegate returns, and the callback is passed on
            // unchanged.
            return commonDelegate.onShowFileChooser(context, filePathCallback, allowMultiple)
        }

        override fun onForeignUrl(url: String, isFirstPageLoading: Boolean) {
            commonDelegate.onPageStarted(context, url, isFirstPageLoading)
        }

        override fun openExternally(url: String, isFirstPageLoading: Boolean) {
            commonDelegate.onPageFinished(context, url, isFirstPageLoading)
        }
    }
}
@Composable
fun WebView(
    modifier: Modifier = Modifier,
    commonDelegate: ComposeWebViewCommonDelegate,
    onPageStarted: ((String) -> Unit)?,
    onPageFinished: ((String) -> Unit)?,
    onError: ((WebViewErrorReason) -> Unit)?,
    shouldOverrideUrl: ((String, Boolean) -> Boolean)? = null,
    update: (QLearnWebView) -> Unit
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // AndroidView runs factory only when the view is first created, so the delegate keeps the
    // lambdas and commonDelegate from that first composition; later recompositions reach the view
    // only through update.
    AndroidView(
        modifier = modifier,
        factory = { _ ->
            QLearnWebView(context).apply {
                setup(
                    lifecycle = lifecycle,
                    delegate = createDelegate(
                        context = context,
                        onPageStarted = onPageStarted,
                        onPageFinished = onPageFinished,
                        onError = onError,
                        shouldOverrideUrl = shouldOverrideUrl,
                        commonDelegate = commonDelegate
                    )
                )
            }
        },
        update = update
    )
}
