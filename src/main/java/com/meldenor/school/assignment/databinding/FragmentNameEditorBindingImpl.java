/*
 * Concrete binding that fills the two name inputs from the bound User's firstName and lastName.
 * Its constructor maps the layout's views into an array, hands them to the base class and calls
 * invalidateAll(). setUser and invalidateAll() record work in mDirtyFlags and request a rebind.
 * executeBindings() later takes and clears those flags under the object lock before writing text,
 * and hasPendingBindings() reports true while any flag is set.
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

import com.meldenor.schema.User;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;

/**
 * Dirty bits are 0x1 after setUser and 0x2 after invalidateAll(). Example: a new binding holds 0x2, setUser
 * makes it 0x3, and executeBindings() reads 3, writes both names and leaves 0.
 */
public class FragmentNameEditorBindingImpl extends FragmentNameEditorBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 to 2 are not listed here. The root and the two inputs reach the array through
   * mapBindings itself, and their tags are cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.last_name_label, 3);
    sViewsWithIds.put(R.id.last_name_layout, 4);
    sViewsWithIds.put(R.id.first_name_label, 5);
    sViewsWithIds.put(R.id.first_name_layout, 6);
  }

  public final ConstraintLayout mboundView0;
  // bit 0x1: user changed, bit 0x2: everything invalidated
  public long mDirtyFlags = -1L;

  public FragmentNameEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentNameEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the last-name input and slot 2 the first-name input. Slots 3 to 6 are the labels
    // and layouts as listed in sViewsWithIds.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (TextView) bindings[5]
        , (EditText) bindings[1]
        , (TextView) bindings[3]
        , (ProfileValidationTextInputLayout) bindings[6]
        , (ProfileValidationTextInputLayout) bindings[4]
        );
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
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
    // Only variable id 94 is accepted. Any other id returns false without touching state.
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
        // This is a plain assignment, so a pending 0x1 is dropped. 0x2 alone still passes the 0x3
        // mask in executeBindings().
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
    // mUser is read after the flags were cleared. A setUser that lands during this pass leaves 0x1
    // set and requests its own rebind, so the new user is written next time.
    com.meldenor.schema.User user = mUser;
    java.lang.String userFirstName = null;
    java.lang.String userLastName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null user leaves both strings null, and that null is still passed to setText for both
        // inputs.
        if (user != null) {
          userFirstName = user.firstName;
          userLastName = user.lastName;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.firstNameInput, userFirstName);
      TextViewBindingAdapter.setText(this.lastNameInput, userLastName);
    }
  }
}
