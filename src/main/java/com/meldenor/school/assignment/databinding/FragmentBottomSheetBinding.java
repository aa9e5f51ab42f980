/*
 * Declares the typed handle for the bottom sheet layout, exposing the recycler view and the root
 * constraint layout as final fields. Instances come from the inflate overloads, which pass the
 * layout resource to the data-binding runtime and cast the result to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;

public abstract class FragmentBottomSheetBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ConstraintLayout constraintLayout;

  /**
   * The generated subclass supplies both views from its bindings array.
   */
  protected FragmentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.constraintLayout = constraintLayout;
  }

  public static FragmentBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_bottom_sheet, root, attachToRoot, component);
  }
}
