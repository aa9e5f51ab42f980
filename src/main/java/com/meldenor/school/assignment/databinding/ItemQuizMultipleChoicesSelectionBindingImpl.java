/*
 * Binds the multiple-choice selection item: a FrameLayout root that wraps an included answer-area
 * binding and holds no variables. The constructor maps the two slots, adopts the answer area as a
 * child and invalidates. Changes in the child set flag 0x1, a full refresh sets flag 0x2, and
 * executeBindings clears both and then runs the child's bindings.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ItemQuizMultipleChoicesSelectionBindingImpl
        extends ItemQuizMultipleChoicesSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root frame and slot 1 is the included answer area inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_quiz_answer_area"}, new int[] {1},
                new int[] {R.layout.view_quiz_answer_area});
        // Nothing is found by id; only the root and the include are mapped.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemQuizMultipleChoicesSelectionBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // The array size 2 matches the two slots in the include table.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemQuizMultipleChoicesSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field is reserved, which onFieldChange maps to the answer area at id 0.
        super(bindingComponent, root, 1, (ViewQuizAnswerAreaBinding) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the answer area so its rebind requests are routed
        // here.
        setContainedBinding(this.answerArea);
        setRootTag(root);

        // invalidate after bindings set up
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones field initializer with the full-refresh bit only.
            mDirtyFlags = 0x2;
        }

        // invalidate embedded nodes
        answerArea.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the answer area also counts, since executeBindings runs it.
        if (answerArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is kept, and true is returned for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the answer area; any other local id yields false.
                return this.onChangeAnswerArea(
                        (ViewQuizAnswerAreaBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeAnswerArea(ViewQuizAnswerAreaBinding AnswerArea, int fieldId) {
        // Only field id 0, meaning every property changed, sets flag 0x1 and requests a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset first so a change raised while the child runs remains set for the
            // next pass.
            mDirtyFlags = 0;
        }
        // The child's pending bindings are the only work done in a pass.
        executeBindingsOn(answerArea);
    }
}
