/*
 * Abstract binding for the paging-in-progress row, exposing the included paging-error binding and
 * a ContentLoadingProgressBar. Its static inflate helpers build the concrete binding from
 * R.layout.listitem_coaching_message_detail_paging_in_progress.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ListitemCoachingMessageDetailPagingInProgressBinding extends ViewDataBinding {

  /**
   * Holds the binding of the included error layout, not a plain view; the subclass ties its
   * lifecycle to this one.
   */
  public final ListitemMessageDetailPagingErrorBinding pagingError;

  public final ContentLoadingProgressBar progressBar;

  protected ListitemCoachingMessageDetailPagingInProgressBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ListitemMessageDetailPagingErrorBinding pagingError,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagingError = pagingError;
    this.progressBar = progressBar;
  }

  /**
   * Passes the default binding component to the overload below.
   */
  public static ListitemCoachingMessageDetailPagingInProgressBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through ViewDataBinding.inflateInternal with the given component; when
   * attachToRoot is false, the inflated view is not added to root.
   */
  public static ListitemCoachingMessageDetailPagingInProgressBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.listitem_coaching_message_detail_paging_in_progress, root, attachToRoot,
        bindingComponent);
  }

}
