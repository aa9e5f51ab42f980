/*
 * Connects the feedback-complete layout to its typed fields. viewIds places four views at slots 1
 * to 4 of the array from mapBindings, and the constructor passes them to the parent in the
 * parent's argument order while keeping the ScrollView root at slot 0. No variables exist, so
 * setVariable refuses every id and executeBindings only resets dirtyFlags under the object lock.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentFeedbackCompleteBindingImpl extends FragmentFeedbackCompleteBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.feedbackCompleteIcon, 1);
        viewIds.put(R.id.feedbackHeaderText, 2);
        viewIds.put(R.id.messageText, 3);
        viewIds.put(R.id.feedbackCompleteButton, 4);
    }
    // views
    public final android.widget.ScrollView mboundView0;
    /**
     * Begins as -1L, with every bit set, so a binding is pending until invalidateAll sets 0x1 and
     * a later executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    public FragmentFeedbackCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root at slot 0 plus the four ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public FragmentFeedbackCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // Returns false for any variableId, since this layout binds no variables.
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
