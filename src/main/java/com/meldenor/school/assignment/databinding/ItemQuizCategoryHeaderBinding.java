/*
 * Gives typed access to the two views of the quiz category header layout, a divider and a title,
 * and builds an instance by inflating that layout. Both inflate overloads end in inflateInternal
 * from ViewDataBinding, which inflates R.layout.item_quiz_category_header and returns the binding,
 * cast back to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ItemQuizCategoryHeaderBinding extends ViewDataBinding {
  public final View divider;

  public final TextView title;

  /**
   * Stores the views the subclass found; note that the title comes before the divider in the
   * argument list.
   */
  protected ItemQuizCategoryHeaderBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final TextView title,
      final View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
  }

  public static ItemQuizCategoryHeaderBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemQuizCategoryHeaderBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ((ItemQuizCategoryHeaderBinding)inflateInternal(inflater, R.layout.item_quiz_category_header, root, attachToRoot, component));
  }
}
