/*
 * Concrete binding that copies firstNameKana and lastNameKana into the two kana inputs, taken from
 * the Profile held in the bound User's aya field. Construction maps the views, stores them through
 * the base constructor and calls invalidateAll(). setUser and invalidateAll() mark mDirtyFlags and
 * request a rebind. executeBindings() snapshots and clears the flags under the lock before reading
 * the user.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.schema.Profile;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;

/**
 * Dirty bits are 0x1 after setUser and 0x2 after invalidateAll(). Any bit within 0x3 rewrites both kana inputs
 * from mUser.profile. Example: setUser on a new binding turns 0x2 into 0x3, and executeBindings() writes both
 * names and leaves 0.
 */
public class FragmentNameKanaEditorBindingImpl extends FragmentNameKanaEditorBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists only the labels and layouts (slots 3 to 6). The root and both inputs fill slots 0 to 2
   * via mapBindings and have their tags nulled in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.last_name_kana_label, 3);
    sViewsWithIds.put(R.id.last_name_kana_layout, 4);
    sViewsWithIds.put(R.id.first_name_kana_label, 5);
    sViewsWithIds.put(R.id.first_name_kana_layout, 6);
  }

  public final ConstraintLayout mboundView0;
  // bit 0x1: user changed, bit 0x2: everything invalidated
  public long mDirtyFlags = -1L;

  public FragmentNameKanaEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentNameKanaEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (TextView) bindings[5]
        , (EditText) bindings[1]
        , (TextView) bindings[3]
        , (ProfileValidationTextInputLayout) bindings[6]
        , (ProfileValidationTextInputLayout) bindings[4]
        );
    this.firstNameKanaInput.setTag(null);
    this.lastNameKanaInput.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        // Assigns rather than ORs, so a pending 0x1 is overwritten. The 0x2 left behind still
        // falls inside the 0x3 mask, so the next pass rewrites both inputs.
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
    // Uses the same id 94 that setVariable() accepts.
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and zeroed in one locked step. A setUser arriving mid-pass therefore sets a
    // fresh 0x1 and its own rebind request instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.meldenor.schema.User user = mUser;
    java.lang.String userProfileFirstNameKana = null;
    Profile userProfile = null;
    java.lang.String userProfileLastNameKana = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // Either a null user or a null aya leaves both kana strings null, and those nulls are
        // still written to the inputs below.
        if (user != null) {
          userProfile = user.aya;
        }

        if (userProfile != null) {
          userProfileFirstNameKana = userProfile.firstNameKana;
          userProfileLastNameKana = userProfile.lastNameKana;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.firstNameKanaInput, userProfileFirstNameKana);
      TextViewBindingAdapter.setText(this.lastNameKanaInput, userProfileLastNameKana);
    }
  }
}
