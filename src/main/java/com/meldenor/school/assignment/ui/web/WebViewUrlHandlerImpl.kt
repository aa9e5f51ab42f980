/*
 * Classifies URLs for the web view: whether a page lies in the app's own domains and gets a token,
 * whether a document link opens outside the app, and whether a path closes the view.
 */
package com.meldenor.school.assignment.ui.web

import android.net.Uri
import android.webkit.MimeTypeMap
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.core.ui.view.web.WebViewUrlHandler

class WebViewUrlHandlerImpl(envConstPreference: EnvConstPreference) : WebViewUrlHandler {
    private val allowedUrls = listOf(
        envConstPreference.termsUrl,
        envConstPreference.privacyUrl,
        envConstPreference.faqUrlForToC,
        envConstPreference.faqUrlForSchool,
        envConstPreference.loginSupportForSchool,
        envConstPreference.loginSupportForToC
    )

    override fun shouldAttachToken(url: String): Boolean {
        if (!isInAppUrl(Uri.parse(url))) return false

        // Matched by exact string equality, so only the listed URLs, exactly as written, are kept
        // from receiving the token.
        return allowedUrls.none { url == it }
    }

    /**
     * The extension is taken from the URL, so a path ending in report.pdf gives pdf and opens
     * externally; the list holds only lowercase extensions.
     */
    override fun shouldOpenExternally(uri: Uri) = documentExtensions.contains(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))

    override fun isCloseUrl(uri: Uri) = closePaths.contains(uri.path)

    override fun isInAppUrl(uri: Uri): Boolean {
        if (!uri.hasHttpsHost()) return false

        val host = uri.host ?: return false
        return Regex("^((api|www|manage|learn|junior-learn)(-.+)?\\.)(school\\.example|school-dev\\.example)$").matches(host)
    }

    private fun Uri.hasHttpsHost(): Boolean {
        // A URL that has a host but no scheme also passes.
        return host != null && (scheme == null || scheme?.startsWith("https") != false)
    }

    companion object {
        private val closePaths = listOf("/sapumon/close")

        private val documentExtensions = listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx")
    }
}
