/*
 * Exposes the toolbar and the QLearnWebView of the fragment_web_view layout as final fields, and
 * inflates that layout through the androidx data binding library. The three-argument inflate
 * supplies a null component to the four-argument one, which passes R.layout.fragment_web_view to
 * inflateInternal.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is typed as QLearnWebView, so the layout must declare that class for the subclass's
   * cast to succeed.
   */
  @NonNull
  public final QLearnWebView webView;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, QLearnWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }
}
