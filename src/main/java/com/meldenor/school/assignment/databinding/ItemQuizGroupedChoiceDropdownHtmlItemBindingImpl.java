/*
 * Binds the dropdown HTML item layout: a FrameLayout root that wraps an included answer-area
 * binding, with no variables of its own. The constructor maps the two slots, makes the answer area
 * a child and invalidates everything. A change in the child sets flag 0x1, a full refresh sets
 * flag 0x2, and executeBindings clears both before running the child's bindings.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ItemQuizGroupedChoiceDropdownHtmlItemBindingImpl
        extends ItemQuizGroupedChoiceDropdownHtmlItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: index 0 is the root frame and index 1 is the included answer area placed
        // inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_quiz_answer_area"}, new int[] {1},
                new int[] {R.layout.view_quiz_answer_area});
        // No views are looked up by id; only tagged views and the include are mapped.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemQuizGroupedChoiceDropdownHtmlItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings returns a two-element array matching the include table above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemQuizGroupedChoiceDropdownHtmlItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field is reserved, matching the localFieldId 0 case for the answer area in
        // onFieldChange.
        super(bindingComponent, root, 1, (ViewQuizAnswerAreaBinding) bindings[1]);
        // The root frame is held privately because the base class exposes only the answer area.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the answer area to this binding so its rebind requests are routed here.
        setContainedBinding(this.answerArea);
        setRootTag(root);

        // invalidate after bindings set up
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones value from the field initializer with the full-refresh bit
            // alone.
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

        // Work still pending in the answer area also counts, because executeBindings runs it.
        if (answerArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Nothing is stored; any id reports true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The object for local field 0 is the answer-area binding; other local ids return
                // false.
                return this.onChangeAnswerArea(
                        (ViewQuizAnswerAreaBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeAnswerArea(ViewQuizAnswerAreaBinding AnswerArea, int fieldId) {
        // Only field id 0, meaning all properties changed, marks flag 0x1 and asks for a rebind.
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
            // Clearing the flags first lets a change made during the child's run stay set for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Runs the answer area's pending bindings, which is all this layout does on a pass.
        executeBindingsOn(answerArea);
    }
}
