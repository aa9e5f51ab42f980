/*
 * Declares the profile edit row binding: a title TextView, an icon ImageView and a title String.
 * The subclass writes that String into titleView whenever it binds.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemProfileEditBinding extends ViewDataBinding {
  public final TextView titleView;
  public final ImageView icon;

  /**
   * Read by the subclass's executeBindings when bit 0x1 or 0x2 is set.
   */
  protected String title;

  protected ListitemProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.icon = icon;
  }
}
