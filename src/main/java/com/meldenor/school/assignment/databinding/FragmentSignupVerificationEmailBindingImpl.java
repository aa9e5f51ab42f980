/*
 * Concrete binding for the verification e-mail layout with no variables and no observed fields, so
 * a binding pass only clears the pending flag. The public constructor calls mapBindings over 13
 * slots, using viewIdToIndex to place each identified view and putting the root at slot 0. The
 * private constructor then casts the slots into the parent's fields. dirtyFlags is the shared
 * state: it starts at -1, invalidateAll sets it to 1 and schedules a rebind, hasPendingBindings
 * reports whether it is non-zero, and executeBindings resets it to 0.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.SignUpStepView;

public class FragmentSignupVerificationEmailBindingImpl extends FragmentSignupVerificationEmailBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so indexes
     * start at 1, and the highest, 12, fits the array size of 13 passed to mapBindings.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.verification_step_view, 1);
        viewIdToIndex.put(R.id.verification_text_view8, 2);
        viewIdToIndex.put(R.id.verification_text_view2, 3);
        viewIdToIndex.put(R.id.verification_text_view1, 4);
        viewIdToIndex.put(R.id.verification_edit_text, 5);
        viewIdToIndex.put(R.id.verification_text_view5, 6);
        viewIdToIndex.put(R.id.verification_text_view6, 7);
        viewIdToIndex.put(R.id.verification_text_view4, 8);
        viewIdToIndex.put(R.id.verification_text_view3, 9);
        viewIdToIndex.put(R.id.verification_text_view7, 10);
        viewIdToIndex.put(R.id.verification_layout, 11);
        viewIdToIndex.put(R.id.verification_button, 12);
    }

    /**
     * The root view is kept here because the parent class has no field for it.
     */
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 1.
     */
    private long dirtyFlags = -1L;

    public FragmentSignupVerificationEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdToIndex));
    }

    private FragmentSignupVerificationEmailBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
        // The casts follow the slot numbers in viewIdToIndex, not the field order:
        // verificationTextView1 comes from slot 4 and verificationStepView from slot 1. Changing
        // an index in the map means changing the matching cast here.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3],
				(TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[6],
				(TextView) bindings[7], (LinearLayout) bindings[11], (Button) bindings[12],
				(TextView) bindings[10], (SignUpStepView) bindings[1], (TextView) bindings[2],
				(EditText) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears any tag left on the root from inflation; setRootTag then links the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There is no variable to accept, so this returns false for every id, telling the caller
        // nothing was set.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so only the flag is reset, under the same lock that
        // hasPendingBindings and invalidateAll use.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
