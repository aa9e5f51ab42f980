/*
 * Gives typed access to the message detail layout's title, divider, content container, message
 * list and progress bar. It also carries a MessageDetailViewModel slot that the concrete subclass
 * fills through setViewModel. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal with an optional parent.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailViewModel;

public abstract class FragmentMessageDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  public final View divider;

  public final FrameLayout contentContainer;

  /**
   * RecyclerView for the messages; this binding does not set its adapter.
   */
  public final RecyclerView messageList;

  public final ProgressBar progressBar;

  /**
   * Holds the last view model passed to setViewModel; it is null until then.
   */
  public MessageDetailViewModel mViewModel;

  public FragmentMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, FrameLayout contentContainer, RecyclerView messageList,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.contentContainer = contentContainer;
    this.messageList = messageList;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(MessageDetailViewModel viewModel);

  /**
   * Forwards root and attachToRoot unchanged, with a null component, to the four-argument
   * overload.
   */
  public static FragmentMessageDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentMessageDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_detail, root, attachToRoot, component);
  }
}
