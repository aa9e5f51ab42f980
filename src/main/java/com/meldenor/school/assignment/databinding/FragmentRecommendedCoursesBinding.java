/*
 * Holds final references to the two views of the recommended-courses layout, a BlankMessageView
 * and a RecyclerView, and inflates that layout into a binding. The three-argument inflate forwards
 * with a null component. The four-argument one passes the layout resource, parent and attach
 * choice to ViewDataBinding.inflateInternal. A subclass supplies the found views to the protected
 * constructor, which stores them after the base class records the root.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

public abstract class FragmentRecommendedCoursesBinding extends ViewDataBinding {
  @NonNull
  public final BlankMessageView emptyMessageView;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentRecommendedCoursesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlankMessageView emptyMessageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessageView = emptyMessageView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRecommendedCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentRecommendedCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type, so the layout must resolve to a subclass of it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommended_courses, root, attachToRoot, component);
  }
}
