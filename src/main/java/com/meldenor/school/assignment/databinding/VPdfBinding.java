/*
 * Exposes the PDF viewer layout's frame, progress bar, action button and WebView, and holds the
 * PdfView.WebViewState whose observable fields drive their visibility. Inflation goes through
 * inflateInternal with the v_pdf layout; the three-argument form only adds the default binding
 * component.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.PdfView;

import jp.ellanix.android.R;

public abstract class VPdfBinding extends ViewDataBinding {
  public final Button actionButton;

  public final FrameLayout rootLayout;

  public final ProgressBar progressBar;

  public final WebView webView;

  public VPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ProgressBar progressBar, Button actionButton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.webView = webView;
  }

  /**
   * Read by the concrete binding on each binding pass; null is allowed and then counts as neither
   * loading nor in error.
   */
  public PdfView.WebViewState webViewState;

  public static VPdfBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VPdfBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<VPdfBinding>inflateInternal(inflater, R.layout.v_pdf, root, attachToRoot, component);
  }

  /**
   * Implementations store the state and schedule a rebind so the visibilities follow it.
   */
  public abstract void setWebViewState(PdfView.WebViewState webViewState);
}
