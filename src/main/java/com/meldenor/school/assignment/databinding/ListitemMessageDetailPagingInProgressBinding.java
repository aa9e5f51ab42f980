/*
 * Exposes a loading footer for message detail paging: a ContentLoadingProgressBar plus an included
 * error row that has its own binding. The static inflate methods inflate the
 * listitem_message_detail_paging_in_progress layout and return its binding. The three-argument
 * form delegates to the four-argument one with the default DataBindingComponent.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemMessageDetailPagingInProgressBinding extends ViewDataBinding {
  @NonNull
  public final ListitemMessageDetailPagingErrorBinding errorBinding;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  protected ListitemMessageDetailPagingInProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListitemMessageDetailPagingErrorBinding errorBinding,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBinding = errorBinding;
    this.progressBar = progressBar;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
   */
  public static ListitemMessageDetailPagingInProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListitemMessageDetailPagingInProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<ListitemMessageDetailPagingInProgressBinding>inflateInternal(inflater, com.meldenor.school.assignment.R.layout.listitem_message_detail_paging_in_progress, root, attachToRoot, component);
  }
}
