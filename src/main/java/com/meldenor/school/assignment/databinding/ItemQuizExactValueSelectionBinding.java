/*
 * Exposes the exact-value selection item's views, a container ConstraintLayout, an EditText input
 * and a TextView label, and inflates R.layout.item_quiz_exact_value_selection. Both inflate
 * overloads end in inflateInternal, whose result is cast to this binding type; the short one
 * supplies a null component.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ItemQuizExactValueSelectionBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final EditText input;

  public final TextView label;

  /**
   * Arguments come in the order input, label, container, unlike the field order; the subclass
   * passes slots 2, 1 and 0.
   */
  protected ItemQuizExactValueSelectionBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final EditText input,
      final TextView label, final ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.label = label;
    this.container = container;
  }

  public static ItemQuizExactValueSelectionBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemQuizExactValueSelectionBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ((ItemQuizExactValueSelectionBinding)inflateInternal(inflater, R.layout.item_quiz_exact_value_selection, root, attachToRoot, component));
  }
}
