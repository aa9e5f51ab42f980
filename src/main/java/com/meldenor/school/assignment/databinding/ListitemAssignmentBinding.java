/*
 * Abstract holder for the assignment list item. It exposes twelve views as public final fields and
 * keeps the bound AssignmentUiModel in a protected field. The constructor stores each view and
 * passes the component, root and observable field count to ViewDataBinding, and the abstract
 * setUiModel is how a subclass receives a new model.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.AssignmentSubItemView;
import com.meldenor.school.assignment.uimodel.AssignmentUiModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ListitemAssignmentBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Space topSpace;

  /**
   * AssignmentSubItemView is a custom view from this app's ui.views package.
   */
  public final AssignmentSubItemView subItemView;

  public final TextView dueText;

  public final View divider;

  public final TextView statusText;

  public final TextView scoreText;

  /**
   * An ExpandableLayout from the net.cachapa library.
   */
  public final ExpandableLayout expandableLayout;

  public final FrameLayout contentFrame;

  public final TextView footerText;

  public final TextView dateText;

  public final Space bottomSpace;

  /**
   * Stores the last model given to setUiModel; a subclass reads it when rebinding.
   */
  protected AssignmentUiModel mUiModel;

  /**
   * The view parameters are in the same order as the fields they are assigned to.
   */
  protected ListitemAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Space topSpace, AssignmentSubItemView subItemView, TextView dueText,
      View divider, TextView statusText, TextView scoreText, ExpandableLayout expandableLayout,
      FrameLayout contentFrame, TextView footerText, TextView dateText, Space bottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topSpace = topSpace;
    this.subItemView = subItemView;
    this.dueText = dueText;
    this.divider = divider;
    this.statusText = statusText;
    this.scoreText = scoreText;
    this.expandableLayout = expandableLayout;
    this.contentFrame = contentFrame;
    this.footerText = footerText;
    this.dateText = dateText;
    this.bottomSpace = bottomSpace;
  }

  /**
   * Subclasses store the model and schedule a rebind, in the same way as the other setters in this
   * package.
   */
  public abstract void setUiModel(AssignmentUiModel uiModel);
}
