/*
 * Binds the dialog layout by mapping its tree into a three-slot array and passing each slot to the
 * parent constructor: slot 0 is the LinearLayout root, slot 1 the close image and slot 2 the
 * confirm button. The root is kept privately in rootLayout, its tag is cleared, the binding is
 * attached to the root view, and invalidateAll schedules a first pass. The layout binds no data
 * and setVariable always returns false, so that pass only clears dirtyFlags.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class DialogAfterSubmittedExaminationBindingImpl extends DialogAfterSubmittedExaminationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // submitted_dialog_confirm_button is slot 2, matching the bindings[2] cast to Button;
        // swapping the slots would make those casts fail at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitted_dialog_close_image, 1);
        sViewsWithIds.put(R.id.submitted_dialog_confirm_button, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public DialogAfterSubmittedExaminationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogAfterSubmittedExaminationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holding the lock keeps this reset from interleaving with the write of 0x1 in
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
