/*
 * Concrete binding for the weekly goal time: setters store a value, set one dirty bit, notify
 * listeners with the same id that setVariable uses and request a rebind. executeBindings then
 * takes and clears all bits. When any bit is set, it writes hour and minutes as text and shows or
 * hides the separator.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class VWeeklyGoalTimeBindingImpl extends VWeeklyGoalTimeBinding {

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
  private final android.widget.LinearLayout mboundView0;

  // dirty flags: one bit a variable, one an included binding, and 0x8L for a full rebind
  private long mDirtyFlags = -1L;

  public VWeeklyGoalTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root LinearLayout, then hour text, separator and minutes text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VWeeklyGoalTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.hourText.setTag(null);
    this.separatorView.setTag(null);
    this.minutesText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies inside the 0xf mask, so a full invalidation rewrites all three views.
      mDirtyFlags = 0x8L;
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
    // Ids 110, 111 and 112 route to hour, minutes and separator; any other id returns false and
    // changes nothing.
    if (110 == variableId) {
      // All three values are boxed, so null passes through as is; a value of another type throws
      // ClassCastException.
      setWeeklyGoalHour((java.lang.Long) variable);
    }
    else if (111 == variableId) {
      setWeeklyGoalMinutes((java.lang.Long) variable);
    }
    else if (112 == variableId) {
      setWeeklySeparatorVisivility((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWeeklyGoalHour(@Nullable java.lang.Long weeklyGoalHour) {
    this.mWeeklyGoalHour = weeklyGoalHour;
    synchronized(this) {
      // ORed in, so other pending bits survive until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  public void setWeeklyGoalMinutes(@Nullable java.lang.Long weeklyGoalMinutes) {
    this.mWeeklyGoalMinutes = weeklyGoalMinutes;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  public void setWeeklySeparatorVisivility(@Nullable java.lang.Boolean weeklySeparatorVisivility) {
    this.mWeeklySeparatorVisivility = weeklySeparatorVisivility;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(112);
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
    java.lang.Long weeklyGoalHour = mWeeklyGoalHour;
    java.lang.Long weeklyGoalMinutes = mWeeklyGoalMinutes;
    java.lang.Boolean weeklySeparatorVisivility = mWeeklySeparatorVisivility;
    // Any bit triggers all three writes: setWeeklyGoalMinutes(30) leaves 0x2, so minutesText shows
    // 30 while hourText is rewritten from its current field.
    if ((dirtyFlags & 0xfL) != 0) {
      // String.valueOf turns a Long into decimal text, so 5 becomes "5"; null gives null text,
      // shown empty.
      this.hourText.setText(weeklyGoalHour == null ? null : java.lang.String.valueOf(weeklyGoalHour));
      this.minutesText.setText(weeklyGoalMinutes == null ? null : java.lang.String.valueOf(weeklyGoalMinutes));
      // safeUnbox maps null to false, so the separator is VISIBLE only for Boolean.TRUE and GONE
      // otherwise, giving up its space.
      this.separatorView.setVisibility(safeUnbox(weeklySeparatorVisivility) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
