/*
 * Concrete binding that maps the inflated view tree into the username field, its wrapper layout
 * and the root, then copies user.username into the field. setUser and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits in one locked step. It writes the text only when the user bit or the full-refresh bit
 * was set.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentUsernameEditorBindingImpl extends FragmentUsernameEditorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The wrapper layout has an id but no expression, so it gets its own slot 2. The root and
        // the bound field take slots 0 and 1.
        sViewsWithIds.put(R.id.username_layout, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentUsernameEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: root 0, username field 1, username layout 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentUsernameEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tags that inflation placed on bound views to locate them.
        this.rootLayout.setTag(null);
        this.usernameField.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the field is written even if setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x2. Together with the user bit
                // 0x1, it makes up the mask 0x3 tested in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 94 is the variable id of user
        if (94 == variableId) {
            setUser((com.meldenor.schema.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.meldenor.schema.User User) {
        this.mUser = User;
        synchronized(this) {
            // The lock pairs with the swap in executeBindings, so a bit set while a bind is
            // running is kept for the next pass instead of being lost.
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
        long dirtyFlags = 0;
        // Copies and then zeroes the flags in one locked step. Changes that arrive after this
        // point schedule a new bind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUsername = null;
        com.meldenor.schema.User user = mUser;

        // Example: after setUser alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // username is read. A null user leaves userUsername null, and that null is what reaches
        // the field.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.username
                    userUsername = user.username;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameField, userUsername);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
