/*
 * Fills the two dependencies of an existing QLearnWebView, the authenticated-user provider and the
 * URL handler, by direct field assignment; each method sets one field, and they can run in either
 * order.
 */
package com.meldenor.school.assignment.core.ui.view.web;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;

public abstract class QLearnWebView_MembersInjector {
  public static void injectAuthenticatedUserProvider(QLearnWebView instance,
      AuthenticatedUserProvider authenticatedUserProvider) {
    instance.authenticatedUserProvider = authenticatedUserProvider;
  }

  public static void injectWebViewUrlHandler(QLearnWebView instance, WebViewUrlHandler webViewUrlHandler) {
    instance.webViewUrlHandler = webViewUrlHandler;
  }
}
