/*
 * Binds a `User` variable to the class name input. setUser, or setVariable with id 94, stores the
 * user, sets bit 0 and schedules a rebind. executeBindings snapshots and clears the flags under
 * the lock, then follows user to profile to className and writes the result into the input. Either
 * link being null writes null text.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentClassNameEditorBindingImpl extends FragmentClassNameEditorBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the layout is listed; the input at slot 1 is a bound view whose tag the constructor
    // clears.
    sViewsWithIds.put(R.id.class_name_layout, 2);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentClassNameEditorBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: root at 0, input at 1, layout at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentClassNameEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.AutoCompleteTextView) bindings[1]
        , (com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout) bindings[2]
        );
    // The input's tag is cleared once the view has been mapped.
    this.classNameInput.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 requests a full rebind; setUser uses bit 0, and executeBindings tests both with
        // 0x3.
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
    // 94 matches the id setUser passes to notifyPropertyChanged; any other id returns false, and a
    // value of the wrong type throws on the cast.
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
    // The user is assigned before the dirty bit is set, so the scheduled pass reads the new value.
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
    // The flags are taken and reset inside one lock, so a setUser that arrives during the pass
    // sets new bits and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.meldenor.schema.User user = mUser;
    java.lang.String userProfileClassName = null;
    com.meldenor.schema.Profile userProfile = null;

    // A pass started by invalidateAll has flags 0x2, and 0x2 & 0x3 is nonzero, so the class name
    // is read and written as well.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null user, or a null profile, leaves userProfileClassName null and the input is
        // cleared.
        if (user != null) {
          // read user.profile
          userProfile = user.aya;
        }

        if (userProfile != null) {
          // read user.profile.className
          userProfileClassName = userProfile.className;
        }
    }
    // Uses the same mask, so the text is written only on passes where it was read.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classNameInput, userProfileClassName);
    }
  }
  // dirty flags: bit 0 is the user variable, bit 1 a full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
