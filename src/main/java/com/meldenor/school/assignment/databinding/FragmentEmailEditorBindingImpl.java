/*
 * Keeps the email edit text in step with a User. setUser stores the user, marks bit 0x1 dirty and
 * asks for a rebind, and executeBindings later copies user.email into the edit text. invalidateAll
 * uses bit 0x2 instead, and executeBindings reacts to either bit through the mask 0x3. The flags
 * are copied and cleared under the object lock, so a set that arrives during a rebind stays
 * pending for the next pass.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.schema.User;
import com.meldenor.school.assignment.R;

public class FragmentEmailEditorBindingImpl extends FragmentEmailEditorBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only the label and the input layout are found by id; slots 0 and 1, the ConstraintLayout
        // root and the edit text, are not listed here.
        viewIds.put(R.id.emailEditorTextView, 2);
        viewIds.put(R.id.emailLayout, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long dirtyFlags = -1L;
    public FragmentEmailEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public FragmentEmailEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout) bindings[3]
            );
        // The edit text, at slot 1, is the only view that executeBindings writes to.
        this.emailEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 94 is accepted; any other id leaves the binding unchanged and returns
        // false.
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
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The flag is set before notifying and requesting a rebind, so the rebind that follows
        // sees bit 0x1.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userEmail = null;
        com.meldenor.schema.User user = mUser;

        // Example: after setUser alone the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, which is also nonzero, so both paths reach setText.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves userEmail null, so the edit text is given null text rather
                // than being skipped.
                if (user != null) {
                    // read user.email
                    userEmail = user.email;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, userEmail);
        }
    }
}
