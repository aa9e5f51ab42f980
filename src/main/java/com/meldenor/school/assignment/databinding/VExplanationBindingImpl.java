/*
 * Drives a layout whose only bound content is an included item_quiz_explanation binding.
 * invalidateAll() sets bit 0x2 and invalidates the child. hasPendingBindings() reports this
 * binding's own bits or the child's. executeBindings() clears its own bits and runs the child's
 * bindings. A change on local field 0 with field id 0 sets bit 0x1.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class VExplanationBindingImpl extends VExplanationBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray sparseViewIds;

    static {
        // There are five slots. The root in slot 0 includes item_quiz_explanation, whose binding
        // goes to slot 1. The frame, text and image are found by id in slots 2 to 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"item_quiz_explanation"}, new int[]{1}, new int[]{R.layout.item_quiz_explanation});
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(R.id.explanation_frame, 2);
        sparseViewIds.put(R.id.explanation_text, 3);
        sparseViewIds.put(R.id.explanation_image, 4);
    }

    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public VExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sparseViewIds));
    }

    private VExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. onFieldChange() treats field 0 as the included binding.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (com.meldenor.school.assignment.databinding.ItemQuizExplanationBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Registers the child binding as contained by this one.
        setContainedBinding(this.explanationBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps this binding pending even when its own flags are 0.
        if (explanationBinding.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 2L;
        }
        // The child is invalidated too, so its full rebind runs with this binding's next pass.
        this.explanationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return invalidateExplanationField((ItemQuizExplanationBinding) object, fieldId);
        }
        return false;
    }

    private boolean invalidateExplanationField(ItemQuizExplanationBinding explanation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because whichever bit was set, the only work
        // is running the child's bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pass inside this one.
        ViewDataBinding.executeBindingsOn(explanationBinding);
    }

}
