/*
 * Exposes a loading footer for message paging: a ContentLoadingProgressBar plus an included error
 * row that has its own binding. The static inflate methods inflate the
 * listitem_message_paging_footer layout and return its binding. The three-argument form passes the
 * default DataBindingComponent to the four-argument form.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemMessagePagingFooterBinding extends ViewDataBinding {
  @NonNull
  public final ListitemMessagePagingErrorBinding errorBinding;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  protected ListitemMessagePagingFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListitemMessagePagingErrorBinding errorBinding,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBinding = errorBinding;
    this.progressBar = progressBar;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: when true, the inflated view is added to root.
   */
  public static ListitemMessagePagingFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListitemMessagePagingFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the footer layout and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<ListitemMessagePagingFooterBinding>inflateInternal(inflater, com.meldenor.school.assignment.R.layout.listitem_message_paging_footer, root, attachToRoot, component);
  }
}
