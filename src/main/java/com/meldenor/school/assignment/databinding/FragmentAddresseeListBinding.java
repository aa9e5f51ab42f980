/*
 * Declares the typed handle for the addressee list layout. It exposes the recycler view, frame
 * layout, a message-sending view and the root constraint layout as final fields, and keeps a plain
 * enabled flag for the subclass to pass to the send view. The inflate overloads hand the layout
 * resource to the data-binding runtime; the three-argument form looks up the default binding
 * component and forwards it.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.ui.views.SendMessageView;

public abstract class FragmentAddresseeListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final FrameLayout frameLayout;

  public final SendMessageView sendMessageView;

  public final ConstraintLayout constraintLayout;

  /**
   * A primitive, so it starts as false and is never null; the subclass reads it on each bind.
   */
  protected boolean enabled;

  protected FragmentAddresseeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FrameLayout frameLayout, SendMessageView sendMessageView,
      ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.sendMessageView = sendMessageView;
    this.constraintLayout = constraintLayout;
  }

  public static FragmentAddresseeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddresseeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // The generic type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<FragmentAddresseeListBinding>inflateInternal(inflater, com.meldenor.school.assignment.R.layout.fragment_addressee_list, root, attachToRoot, component);
  }
}
