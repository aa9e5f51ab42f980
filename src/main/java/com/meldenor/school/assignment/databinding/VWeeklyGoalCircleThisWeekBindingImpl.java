/*
 * Concrete binding for the weekly-goal circle: each setter stores its value, sets its own dirty
 * bit, announces the change with the id it shares with setVariable and asks for a rebind.
 * executeBindings later takes all flags at once and, if any bit is set, writes progress, both
 * texts and the optional color in a single pass. setVariable lets generic code set the four values
 * by id.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class VWeeklyGoalCircleThisWeekBindingImpl extends VWeeklyGoalCircleThisWeekBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // dirty flags: one bit a variable, one an included binding, and 0x10L for a full rebind
  private long mDirtyFlags = -1L;

  public VWeeklyGoalCircleThisWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root FrameLayout, then the progress view and the goal and rate
    // TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VWeeklyGoalCircleThisWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.meldenor.school.assignment.ui.views.RoundedCornerCircleProgressView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.progressView.setTag(null);
    this.goalText.setTag(null);
    this.rateText.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 lies inside the 0x1f mask of executeBindings, so a full rebind writes every view
      // even if no setter ran.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id matches one setter and is the same id that setter passes to notifyPropertyChanged;
    // unmatched ids leave state untouched and return false.
    if (107 == variableId) {
      setGoal((java.lang.Integer) variable);
    }
    else if (106 == variableId) {
      // The value is unboxed into an int, so a null here throws NullPointerException and a
      // non-Integer throws ClassCastException.
      setProgress((Integer) variable);
    }
    else if (108 == variableId) {
      setAchievementRateText((java.lang.Integer) variable);
    }
    else if (109 == variableId) {
      setAchievementRateTextColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoal(@Nullable java.lang.Integer goal) {
    this.mGoal = goal;
    synchronized(this) {
      // ORs in its own bit so flags from other setters that are still pending stay set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  public void setProgress(int progress) {
    this.mProgress = progress;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setAchievementRateText(@Nullable java.lang.Integer achievementRateText) {
    this.mAchievementRateText = achievementRateText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public void setAchievementRateTextColor(int achievementRateTextColor) {
    this.mAchievementRateTextColor = achievementRateTextColor;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer goal = mGoal;
    int progress = mProgress;
    java.lang.Integer achievementRateText = mAchievementRateText;
    int achievementRateTextColor = mAchievementRateTextColor;
    // Any set bit rewrites all views: setProgress(40) leaves 0x2, 0x2 & 0x1f is nonzero, so the
    // progress view gets 40 and both texts are rewritten from the current fields.
    if ((dirtyFlags & 0x1fL) != 0) {
      com.meldenor.school.assignment.ui.views.RoundedCornerCircleProgressView.setProgress(this.progressView, progress);
      // A null goal gives null text, which TextView shows as empty.
      this.goalText.setText(goal == null ? null : java.lang.String.valueOf(goal));
      this.rateText.setText(achievementRateText == null ? null : java.lang.String.valueOf(achievementRateText));
      // Because 0 skips the call, a color set earlier stays on the text after the value goes back
      // to 0.
      if (achievementRateTextColor != 0) {
          this.rateText.setTextColor(achievementRateTextColor);
      }
    }
  }
}
