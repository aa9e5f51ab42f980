/*
 * Declares the events a Compose-hosted QLearnWebView forwards for app-level handling, such as file
 * choosing, cancelled loads and page events that need a Context.
 */
package com.meldenor.school.assignment.core.ui.compose.component.widget

import android.content.Context
import android.webkit.ValueCallback

interface ComposeWebViewCommonDelegate {

    fun onShowFileChooser(
        context: Context,
        filePathCallback: ValueCallback<*>,
        allowMultiple: Boolean
    ): Boolean

    fun onPageStarted(
        context: Context,
        url: String,
        isFirstPageLoading: Boolean
    )

    fun onLoadCancelled()

    fun onPageFinished(
        context: Context,
        url: String,
        isFirstPageLoading: Boolean,
    )
}
