/*
 * Gives typed access to the single RecyclerView of the fragment_topic_pane layout and inflates
 * that layout through the androidx data binding library. The three-argument inflate forwards a
 * null component to the four-argument one, which hands R.layout.fragment_topic_pane to
 * inflateInternal and returns the binding.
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

public abstract class FragmentTopicPaneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView topicList;

  /**
   * The subclass passes the list it found in the inflated tree; _localFieldCount goes to the base
   * class as given.
   */
  protected FragmentTopicPaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicList = topicList;
  }

  @NonNull
  public static FragmentTopicPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentTopicPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicPaneBinding>inflateInternal(inflater, R.layout.fragment_topic_pane, root, attachToRoot, component);
  }
}
