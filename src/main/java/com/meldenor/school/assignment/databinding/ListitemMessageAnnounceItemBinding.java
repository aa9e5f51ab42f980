/*
 * Declares the views of an announcement list row, the Announcement bound to it, and inflation
 * helpers for the row layout. A caller inflates the row with one of the inflate methods and passes
 * an Announcement to setAnnouncement. The concrete implementation of that setter decides how the
 * values reach the views.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.message.school.MessageListViewModel;

public abstract class ListitemMessageAnnounceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @Bindable
  public MessageListViewModel.Message.Announcement mAnnouncement;

  @NonNull
  public final TextView timeText;

  /**
   * Constructor parameter order differs from field order. The concrete binding must pass each view
   * in this order, with rootLayout fifth and timeText sixth.
   */
  public ListitemMessageAnnounceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leadingIcon, TextView titleText, ImageView trailingIcon,
      TextView subtitleText, ConstraintLayout rootLayout, TextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
    this.divider = divider;
  }

  /**
   * Declared here so callers can set the row data without knowing the concrete binding type.
   */
  public abstract void setAnnouncement(@Nullable MessageListViewModel.Message.Announcement announcement);

  @NonNull
  public static ListitemMessageAnnounceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListitemMessageAnnounceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.listitem_message_announce_item with the given component. The framework
    // picks the concrete binding for that layout.
    return ViewDataBinding.<ListitemMessageAnnounceItemBinding>inflateInternal(inflater, R.layout.listitem_message_announce_item, root, attachToRoot, component);
  }
}
