/*
 * Binds the caution message layout by mapping its views into a four-slot array and handing them to
 * the parent in its constructor order. Slot 0 holds the ConstraintLayout root, and slots 1 to 3
 * come from the id table. The constructor clears the root's tag, registers the binding on the root
 * and calls invalidateAll, which sets dirtyFlags to 0x1 and requests a rebind. No variable is
 * accepted, so executeBindings only resets the flags.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class CautionBoxMessageListBindingImpl extends CautionBoxMessageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Worked mapping: caution_title_text is slot 3, so bindings[3] is cast to TextView and
        // passed as titleText; caution_icon_image is slot 1 and becomes iconImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caution_icon_image, 1);
        sViewsWithIds.put(R.id.caution_message_text, 2);
        sViewsWithIds.put(R.id.caution_title_text, 3);
    }

    private long dirtyFlags = -1L;

    public CautionBoxMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CautionBoxMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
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
    /**
     * Returns false for every id, telling callers that this layout declares no variables.
     */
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
