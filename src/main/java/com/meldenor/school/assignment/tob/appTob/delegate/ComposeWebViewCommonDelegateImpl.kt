/*
 * Adapts WebView callbacks for a Compose screen. File chooser requests go to a FileChooserHandler,
 * and each started or finished page URL is handed to UriNavigator rather than kept in the WebView.
 * The injected popBackOrFinishActivity callback closes the screen when loading is cancelled, or
 * when the first page load starts or finishes.
 */
package com.meldenor.school.assignment.tob.appTob.delegate

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import androidx.fragment.app.FragmentActivity
import com.meldenor.school.assignment.core.ui.compose.component.widget.ComposeWebViewCommonDelegate
import com.meldenor.school.assignment.core.ui.view.web.FileChooserHandler
import com.meldenor.school.assignment.legacy.navigation.UriNavigator

class ComposeWebViewCommonDelegateImpl(
    private val uriNavigator: UriNavigator,
    private val popBackOrFinishActivity: () -> Unit,
) : ComposeWebViewCommonDelegate {

    private val fileChooserHandler = FileChooserHandler()

    override fun onShowFileChooser(
        context: Context,
        filePathCallback: ValueCallback<*>,
        allowMultiple: Boolean,
    ): Boolean {
        // Without a FragmentActivity the chooser cannot be opened, so false is returned and
        // filePathCallback is never touched.
        val activity = context as? FragmentActivity ?: return false
        // The WebView's file chooser callback takes the picked Uris.
        @Suppress("UNCHECKED_CAST")
        fileChooserHandler.openFileChooserAndHandleResult(
            activity,
            filePathCallback as ValueCallback<Array<Uri>>,
            allowMultiple = allowMultiple,
        )
        return true
    }

    override fun onPageStarted(context: Context, url: String, isFirstPageLoading: Boolean) {
        // Open deeplink link or external links.
        uriNavigator.openUri(context, Uri.parse(url))

        // Only the first page closes the screen, because that URL has just been handed to
        // UriNavigator.
        if (isFirstPageLoading) {
            popBackOrFinishActivity()
        }
    }

    override fun onLoadCancelled() {
        popBackOrFinishActivity()
    }

    override fun onPageFinished(context: Context, url: String, isFirstPageLoading: Boolean) {
        // Unlike onPageStarted, the finished URL always goes to the external browser destination.
        uriNavigator.navigate(context, UriNavigator.Destination.ExternalBrowser.Uri(Uri.parse(url)))
        if (isFirstPageLoading) {
            popBackOrFinishActivity()
        }
    }
}
