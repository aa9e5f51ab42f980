/*
 * Builds the login binding by mapping the layout's views into a sixteen-slot array. Fifteen of
 * them go to the parent's fields in the parent's parameter order, while the ConstraintLayout root
 * at slot 0 stays in mboundView0. The layout has no binding variables, so setVariable answers
 * false for every id, onFieldChange ignores all changes and executeBindings only clears
 * dirtyFlags. hasPendingBindings, invalidateAll and executeBindings share dirtyFlags under the
 * object lock.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    static {
        // Ids take slots 1 to 15 in turn, and the constructor must read each view from the same
        // index; for example, loginButton comes from slot 8.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loginScrollView, 1);
        viewIds.put(R.id.logoImage, 2);
        viewIds.put(R.id.passwordLabel, 3);
        viewIds.put(R.id.emailAutoComplete, 4);
        viewIds.put(R.id.passwordEditText, 5);
        viewIds.put(R.id.emailLabel, 6);
        viewIds.put(R.id.forgotPasswordText, 7);
        viewIds.put(R.id.loginButton, 8);
        viewIds.put(R.id.loginTitleText, 9);
        viewIds.put(R.id.loginSpacer, 10);
        viewIds.put(R.id.signUpText, 11);
        viewIds.put(R.id.loginSeparator, 12);
        viewIds.put(R.id.loginDivider, 13);
        viewIds.put(R.id.loginErrorText, 14);
        viewIds.put(R.id.helperText, 15);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first, and the constructor's invalidateAll replaces this with 0x1, so a
     * rebind is pending either way until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots hold the root at slot 0 plus the fifteen ids listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
    }
    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is the divider from slot 13 and the last is the email
        // auto-complete from slot 4; the arguments follow the parent's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.Space) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[4]
            );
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
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
