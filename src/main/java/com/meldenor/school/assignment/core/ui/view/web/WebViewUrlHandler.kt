/*
 * Decides, per URL, whether navigation stays in-app, opens externally, carries the token, or
 * closes the view.
 */
package com.meldenor.school.assignment.core.ui.view.web

import android.net.Uri

interface WebViewUrlHandler {
  fun isInAppUrl(uri: Uri): Boolean
  fun shouldOpenExternally(uri: Uri): Boolean
  fun shouldAttachToken(url: String): Boolean
  fun isCloseUrl(uri: Uri): Boolean
}
