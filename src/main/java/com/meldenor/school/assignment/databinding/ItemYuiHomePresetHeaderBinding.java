/*
 * Abstract holder for the nine views of the preset header layout. A subclass resolves the views
 * from the mapped array and passes them to the constructor, which stores each one in a public
 * final field. The component, root and observable field count go straight to ViewDataBinding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.SegmentControlView;

public abstract class ItemYuiHomePresetHeaderBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final Group firstGroup;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final Group secondGroup;

  /**
   * Holds the scroll container that wraps the segment control in the layout.
   */
  public final HorizontalScrollView scrollView;

  public final SegmentControlView segmentControl;

  public final TextView titleText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemYuiHomePresetHeaderBindingImpl passes 0.
   */
  protected ItemYuiHomePresetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, Group firstGroup, ImageView thirdImage,
      ImageView fourthImage, Group secondGroup, HorizontalScrollView scrollView,
      SegmentControlView segmentControl, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstGroup = firstGroup;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.secondGroup = secondGroup;
    this.scrollView = scrollView;
    this.segmentControl = segmentControl;
    this.titleText = titleText;
  }
}
