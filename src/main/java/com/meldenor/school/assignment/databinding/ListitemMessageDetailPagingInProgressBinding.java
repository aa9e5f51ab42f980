package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the paging footer that holds a progress bar and the included error row.
 */
public abstract class ListitemMessageDetailPagingInProgressBinding extends ViewDataBinding {
  /**
   * Binding of the included error layout, driven by this binding.
   */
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
}
