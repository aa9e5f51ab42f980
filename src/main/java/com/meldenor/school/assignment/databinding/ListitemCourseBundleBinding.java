/*
 * Holds references to five views of the course bundle row: two LinearLayouts, an icon, an
 * ExpandableItemIndicatorView and a title text. The constructor sets each one once, and each is
 * exposed as a non-null final field. The class offers no inflate or bind helpers, so a subclass
 * must supply the views.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.ExpandableItemIndicatorView;

public abstract class ListitemCourseBundleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childrenV;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ExpandableItemIndicatorView expandIndicator;

  @NonNull
  public final TextView titleText;

  protected ListitemCourseBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childrenV, LinearLayout rightLayout, ImageView expandIcon,
      ExpandableItemIndicatorView expandIndicator, TextView titleText) {
    // The local field count goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.childrenV = childrenV;
    this.rightLayout = rightLayout;
    this.expandIcon = expandIcon;
    this.expandIndicator = expandIndicator;
    this.titleText = titleText;
  }
}
