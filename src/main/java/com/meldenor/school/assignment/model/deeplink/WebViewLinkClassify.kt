/*
 * Tries each registered link resolver in order and returns the first non-null result, or null when
 * no resolver matches the URI.
 */
package com.meldenor.school.assignment.model.deeplink

import android.content.Context
import android.net.Uri

class WebViewLinkClassify {

    companion object {
        /**
         * Order matters here: an earlier resolver wins over a later one.
         */
        private val resolvers: List<LinkResolver> = listOf(
            LinkResolver.TopicWebViewLinkResolver
        )
    }

    fun resolve(context: Context, url: Uri) : LinkResolveResult? {
        for (resolver in resolvers) {
            resolver.resolve(context, url)?.let { result -> return result }
        }
        return null
    }
}
