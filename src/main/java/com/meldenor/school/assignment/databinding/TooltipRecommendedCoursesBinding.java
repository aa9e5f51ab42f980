/*
 * Holds typed references to a tooltip layout's icon, container, title and badge views, which the
 * subclass constructor passes in once and which are exposed as final fields; no bound variables
 * are declared.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TooltipRecommendedCoursesBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout container;

  public final TextView title;

  public final ImageView badge;

  /**
   * The local field count goes straight to the base class, which sizes its observable
   * registrations from it.
   */
  protected TooltipRecommendedCoursesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, LinearLayout container, TextView title,
      ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.badge = badge;
  }
}
