/*
 * Maps the feedback input layout's views into a twelve-slot array with mapBindings and passes
 * eleven of them to the parent's fields, keeping the ScrollView root at slot 0 for itself. The
 * slot order in viewIds differs from the parent's parameter order, so the constructor picks each
 * slot by index. With no variables, setVariable rejects all ids and executeBindings only clears
 * the dirty flags under the object lock.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentFeedbackInputBindingImpl extends FragmentFeedbackInputBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    static {
        // Each id gets its own slot from 1 to 11; slot 0 is the root, which has no entry here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.endSpace, 1);
        viewIds.put(R.id.feedbackDivider, 2);
        viewIds.put(R.id.feedbackInputIcon, 3);
        viewIds.put(R.id.feedbackHeaderText, 4);
        viewIds.put(R.id.feedbackTitleText, 5);
        viewIds.put(R.id.subtitleText, 6);
        viewIds.put(R.id.counterText, 7);
        viewIds.put(R.id.labelText, 8);
        viewIds.put(R.id.startSpace, 9);
        viewIds.put(R.id.feedbackEditText, 10);
        viewIds.put(R.id.submitButton, 11);
    }
    // views
    public final android.widget.ScrollView mboundView0;
    /**
     * Starts at -1L, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public FragmentFeedbackInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are the root plus the eleven ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    public FragmentFeedbackInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: titleText takes slot 5, the feedbackTitleText view, while errorText takes slot
        // 4, the feedbackHeaderText view; moving an entry in viewIds means changing the index here
        // too.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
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
