/*
 * Holds the correct-order uncategorized header layout's divider view and container LinearLayout,
 * and inflates R.layout.item_quiz_correct_order_uncategorized_header through inflateInternal. The
 * three-argument inflate delegates with a null component; the four-argument one does the inflation
 * and casts the result to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ItemQuizCorrectOrderUncategorizedHeaderBinding extends ViewDataBinding {
  public final View divider;

  public final LinearLayout container;

  /**
   * Takes the divider before the container; the subclass passes array slot 1, then slot 0, in that
   * order.
   */
  protected ItemQuizCorrectOrderUncategorizedHeaderBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final View divider,
      final LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
  }

  public static ItemQuizCorrectOrderUncategorizedHeaderBinding inflate(
      final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemQuizCorrectOrderUncategorizedHeaderBinding inflate(
      final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot, final Object component) {
    return ((ItemQuizCorrectOrderUncategorizedHeaderBinding)inflateInternal(inflater, R.layout.item_quiz_correct_order_uncategorized_header, root, attachToRoot, component));
  }
}
