/*
 * Concrete binding for the study plan guide overlay. setShowing stores the flag, sets bit 0x1 and
 * requests a rebind. executeBindings() then passes the flag to setVisible for the root FrameLayout
 * whenever that bit or the full-rebind bit is set.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class LayoutGuideStudyPlanBindingImpl extends LayoutGuideStudyPlanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image view is reached by id, in slot 1. The root fills slot 0, so the array size
     * below is 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.g9, 1);
    }

    public LayoutGuideStudyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutGuideStudyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root FrameLayout is the view whose visibility the binding controls.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0x1: showing, bit 0x2: full rebind
    private long dirtyFlags = -1L;
    private final android.widget.FrameLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind bit. With it set, the next executeBindings() pass applies visibility
            // even if setShowing was never called, using false.
            dirtyFlags = 2L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 47 is the only one accepted. The Boolean is unboxed for the primitive parameter, so
        // it must not be null.
        if (47 == variableId) {
            setShowing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object inputValue, int mode) {
        return false;
    }

    @Override
    public void setShowing(boolean Showing) {
        // The value is stored before the dirty bit is set, so the pass reads the new value.
        this.mShowing = Showing;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified for property 47 before the rebind is scheduled.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared in one locked step, so a setShowing call made during the
        // pass is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showing = mShowing;
        // Mask 0x3 covers showing or a full rebind. Example: after setShowing(true) the flags are
        // 0x1, and 0x1 & 0x3 is not 0, so setVisible receives true for the root.
        if ((dirtyFlags & 0x3L) != 0) {
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.rootLayout, showing);
        }
    }

}
