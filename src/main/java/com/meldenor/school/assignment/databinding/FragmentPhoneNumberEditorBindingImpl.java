/*
 * Concrete binding that shows the phone number from the Profile in the bound User's aya field. The
 * constructor maps three views (root, input, layout), passes the input and layout to the base
 * class and calls invalidateAll(). setUser and invalidateAll() set bits in mDirtyFlags and request
 * a rebind. executeBindings() takes and clears the bits under the lock, then writes the number.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.schema.Profile;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;

/**
 * Dirty bits are 0x1 after setUser and 0x2 after invalidateAll(). Example: setUser on a new binding gives 0x3,
 * and executeBindings() writes the phone number and resets the flags to 0.
 */
public class FragmentPhoneNumberEditorBindingImpl extends FragmentPhoneNumberEditorBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the layout is looked up by ID. The root (slot 0) and the input (slot 1) reach the
    // mapBindings array without an entry here, hence a size of 3.
    sViewsWithIds.put(R.id.phone_number_layout, 2);
  }

  public final ConstraintLayout mboundView0;
  // bit 0x1: user changed, bit 0x2: everything invalidated
  public long mDirtyFlags = -1L;

  public FragmentPhoneNumberEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentPhoneNumberEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (ProfileValidationTextInputLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.phoneNumberInput.setTag(null);
    setRootTag(root);
    invalidateAll();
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
    // Accepts only variable id 94 and routes it through setUser, so the dirty bit and the rebind
    // request still happen.
    if (94 == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1. The 0x2 left behind still satisfies the 0x3 check.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setUser(User user) {
    this.mUser = user;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.meldenor.schema.User user = mUser;
    java.lang.String userProfilePhoneNumber = null;
    Profile userProfile = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null user or a null aya leaves the number null, and that null is still passed to
        // setText.
        if (user != null) {
          userProfile = user.aya;
        }

        if (userProfile != null) {
          userProfilePhoneNumber = userProfile.phoneNumber;
        }
    }
    // After construction this class only ever sets bits 0x1 and 0x2, so this check passes whenever
    // anything is pending.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.phoneNumberInput, userProfilePhoneNumber);
    }
  }
}
