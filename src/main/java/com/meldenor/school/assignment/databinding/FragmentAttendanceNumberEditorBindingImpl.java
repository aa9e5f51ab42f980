/*
 * Binds a `User` variable to the attendance number input. setUser, or setVariable with id 94,
 * stores the user, sets a dirty bit and schedules a rebind. executeBindings takes a snapshot of
 * the flags under the lock, clears them, then reads the user's profile and writes its attendance
 * number into the input. A null user or profile leaves the text set to null.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentAttendanceNumberEditorBindingImpl extends FragmentAttendanceNumberEditorBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the layout has an id entry; the input at slot 1 is a bound view, so the constructor
    // clears its tag.
    sViewsWithIds.put(R.id.attendance_number_layout, 2);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentAttendanceNumberEditorBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: root at 0, input at 1, layout at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentAttendanceNumberEditorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.AutoCompleteTextView) bindings[1]
        , (com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout) bindings[2]
        );
    // The input is a bound view, and its tag is cleared once it has been mapped.
    this.attendanceNumberInput.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind, while setUser sets bit 0; the 0x3 mask in executeBindings
        // covers both.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 94 is the same id setUser reports through notifyPropertyChanged; a value of another type
    // throws ClassCastException on the cast.
    if (94 == variableId) {
      setUser((com.meldenor.schema.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(com.meldenor.schema.User User) {
    // The user is stored before the dirty bit is set, so the next binding pass reads the new
    // value.
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared inside one lock, so a setUser that arrives during the pass
    // sets fresh bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.meldenor.schema.User user = mUser;
    java.lang.String userProfileAttendanceNumber = null;
    com.meldenor.schema.Profile userProfile = null;

    // After only setUser, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the profile is read;
    // with no bit set the views stay as they are.
    if ((dirtyFlags & 0x3L) != 0) {

        // Each null check keeps the value null instead of throwing, so a missing user or profile
        // clears the input.
        if (user != null) {
          // read user.profile
          userProfile = user.aya;
        }

        if (userProfile != null) {
          // read user.profile.attendanceNumber
          userProfileAttendanceNumber = userProfile.attendanceNumber;
        }
    }
    // Uses the same mask as the read step, so the text is written only on passes that read it.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendanceNumberInput, userProfileAttendanceNumber);
    }
  }
  // dirty flags: bit 0 is the user variable, bit 1 a full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
