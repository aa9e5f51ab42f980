/*
 * Concrete binding for the study plan prompt. setShowing stores the flag, marks it dirty and
 * requests a rebind. executeBindings() takes a snapshot of the bits and passes the flag to
 * setVisible for the root ConstraintLayout. Full rebinds from invalidateAll() apply the same call
 * with the current flag.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class LayoutShowStudyPlanBindingImpl extends LayoutShowStudyPlanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three child views are reached by id in slots 1 to 3, and slot 0 is the root, so the
     * array size is 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.C4, 1);
        sViewsWithIds.put(R.id.Z9, 2);
        sViewsWithIds.put(R.id.M8, 3);
    }

    public LayoutShowStudyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutShowStudyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: icon is slot 1, firstText slot 3 and secondText
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0x1: showing, bit 0x2: full rebind
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces the visibility block to run on the next pass, using false if
            // setShowing was never called.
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
        // Id 47 is the only one accepted, and a null Boolean cannot be unboxed into the primitive
        // parameter.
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
        this.mShowing = Showing;
        synchronized(this) {
            // Bit 0x1 is ORed in, so it adds to a full rebind that is still pending instead of
            // replacing it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are copied and reset together under the lock, so a setter called
            // during the pass schedules another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showing = mShowing;
        // Mask 0x3 covers either bit. Example: after invalidateAll() the flags are 0x2, and 0x2 &
        // 0x3 is 2, so setVisible runs with the current showing value.
        if ((dirtyFlags & 0x3L) != 0) {
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.rootLayout, showing);
        }
    }

}
