/*
 * Finds the root LinearLayout and the three child views by ID, hands the children to the parent
 * constructor and tracks one dirty flag. The layout binds no variables and no observables. As a
 * result, setVariable turns down every ID, onFieldChange ignores every change, and executeBindings
 * only clears the flag that invalidateAll sets.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class DialogSubmitExaminationConfirmBindingImpl extends DialogSubmitExaminationConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view ID to its slot in the array that mapBindings returns; slot 0 is the root, so
     * three IDs need an array of 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.primary_text, 2);
        sViewsWithIds.put(R.id.secondary_text, 3);
    }

    public DialogSubmitExaminationConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogSubmitExaminationConfirmBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots follow sViewsWithIds, with 2 holding primary_text, 1 holding icon_image and 3
        // holding secondary_text; the arguments must follow the parent constructor's order, not
        // slot order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1],
                (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the tag the root carried in the layout, then setRootTag records this binding on
        // root.
        linearLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first rebind runs, which here only resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return this.mDirtyFlags != 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
