// Stand-in for the KARTE SDK (io.karte.android), which no registry here serves: an outside
// analytics and messaging service, so nothing goes out.
package io.karte.android.core.usersync

import android.webkit.WebView

/**
 * Hands the visitor to KARTE's web tag in a WebView. The stand-in has no web tag to meet, so it
 * only counts the WebViews it was given.
 */
object UserSync {
    var syncedWebViewCount: Int = 0
        private set

    @JvmStatic
    fun setUserSyncScript(webView: WebView) {
        syncedWebViewCount++
    }
}
