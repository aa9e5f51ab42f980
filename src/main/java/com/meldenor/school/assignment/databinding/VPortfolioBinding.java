/*
 * Exposes the portfolio view's blank message, progress bar and WebView, and holds the
 * PortfolioView.WebViewState whose empty and loading fields set their visibility; subclasses apply
 * a new state through setWebViewState.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.BlankMessageView;
import com.meldenor.school.assignment.ui.views.PortfolioView;

public abstract class VPortfolioBinding extends ViewDataBinding {
  public final BlankMessageView blankMessage;

  public final ProgressBar progressBar;

  public final WebView webView;

  public VPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlankMessageView blankMessage, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankMessage = blankMessage;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * Null is allowed; the binding pass then treats the state as neither empty nor loading.
   */
  public PortfolioView.WebViewState webViewState;

  public abstract void setWebViewState(PortfolioView.WebViewState webViewState);
}
