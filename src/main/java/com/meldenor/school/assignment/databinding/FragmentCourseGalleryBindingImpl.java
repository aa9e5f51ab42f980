/*
 * Concrete binding for R.layout.q0. It finds nine views, passes seven of them to the base class
 * and keeps the other two in private fields. It has no variables or observed fields, so its rebind
 * cycle only clears a dirty flag. The public constructor gathers views through mapBindings. The
 * private one casts each slot, clears the tags of the two private views, registers this binding on
 * the root and schedules the first rebind.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentCourseGalleryBindingImpl extends FragmentCourseGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 2 to 8. Slots 0 and 1 have no entry here and are found by their tags;
        // they become mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.K8, 2);
        sViewsWithIds.put(R.id.ja, 3);
        sViewsWithIds.put(R.id.ba, 4);
        sViewsWithIds.put(R.id.C1, 5);
        sViewsWithIds.put(R.id.z9, 6);
        sViewsWithIds.put(R.id.J1, 7);
        sViewsWithIds.put(R.id.G7, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Held only so its tag can be cleared; the base class exposes no field for this view.
     */
    @NonNull
    private final FrameLayout mboundView1;

    private long mDirtyFlags = -1L;

    public FragmentCourseGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 slots: two tagged views plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCourseGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
                , (com.meldenor.school.assignment.ui.views.ReloadView) bindings[8]
                , (android.view.View) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // Slot 0 is cast to LinearLayout and slot 1 to FrameLayout; each has its layout tag
        // cleared once it has been found.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for all bindings being invalid.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * No variable id is accepted, so this always returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    /**
     * Clears the flags only; nothing is bound into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
