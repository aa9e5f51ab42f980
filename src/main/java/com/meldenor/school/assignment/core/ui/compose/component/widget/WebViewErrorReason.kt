/*
 * Two causes for a web view failure: no network, or a received error.
 */
package com.meldenor.school.assignment.core.ui.compose.component.widget

enum class WebViewErrorReason {
    NETWORK_DISCONNECTED,
    ERROR_RECEIVED
}
