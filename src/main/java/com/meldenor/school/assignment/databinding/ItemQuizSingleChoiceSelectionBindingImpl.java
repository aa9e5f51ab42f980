/*
 * Concrete binding whose only child binding is the included answer area. The constructor attaches
 * that child with setContainedBinding, and later steps pass down to it: invalidateAll invalidates
 * the child as well, executeBindings runs the child's bindings after clearing the local flags, and
 * hasPendingBindings is true if either level has work. The child is observed field 0, so a
 * whole-binding change on it marks this binding dirty.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * Generated from /res/layout/item_quiz_single_choice_selection.xml
 */
public class ItemQuizSingleChoiceSelectionBindingImpl extends ItemQuizSingleChoiceSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Two slots; inside the view at index 0, the include tagged "view_quiz_answer_area" fills
        // slot 1 with a binding of layout R.layout.x4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[]{"view_quiz_answer_area"}, new int[]{1}, new int[]{R.layout.x4});
    }

    /**
     * No id map: the only non-root entry comes from the include.
     */
    private static final SparseIntArray viewIdMap = null;

    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemQuizSingleChoiceSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ItemQuizSingleChoiceSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        // Local field count 1 reserves observed index 0 for answerArea; slot 1 holds the included
        // binding, not a View.
        super(bindingComponent, root, 1, (ViewQuizAnswerAreaBinding) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        // Makes this binding the child's container, so changes in answerArea can reach
        // onFieldChange here.
        setContainedBinding(answerArea);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The child runs in the same pass, after the local flags are cleared.
        ViewDataBinding.executeBindingsOn(answerArea);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Clean local flags are not enough: pending work in the child keeps the whole binding
        // pending.
        if (answerArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for every variable id.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and 0x1 the child-changed bit; the child is
            // invalidated as well before the rebind is requested.
            dirtyFlags = 2;
        }
        answerArea.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int previousValue) {
        // Index 0 is answerArea, the only observed field; any other index returns false.
        switch (index) {
            case 0:
                return onAnswerAreaChanged((ViewQuizAnswerAreaBinding) variable, previousValue);
        }
        return false;
    }

    private boolean onAnswerAreaChanged(ViewQuizAnswerAreaBinding variable, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // OR-ed in, so a pending 0x2 from invalidateAll is kept.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // A non-zero field id is not handled here, so such changes inside the child leave this
        // binding's flags untouched.
        return false;
    }

}
