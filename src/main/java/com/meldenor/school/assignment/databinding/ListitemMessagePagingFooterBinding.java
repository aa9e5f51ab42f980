package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the message list paging footer: a progress bar plus the included error row.
 */
public abstract class ListitemMessagePagingFooterBinding extends ViewDataBinding {
  /**
   * Binding of the included error layout, kept in step by the footer binding.
   */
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
}
