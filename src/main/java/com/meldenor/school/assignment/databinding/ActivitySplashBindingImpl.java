package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    /**
     * Bit 1 means visible changed and bit 2 means a full rebind. -1 starts with every bit set.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is
        // loadingGroup.
        sViewsWithIds
                .put(jp.ellanix.android.R.id.progressBar, 2);
        sViewsWithIds
                .put(jp.ellanix.android.R.id.message_TV, 3);
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent,
                                     View root) {
        // 4 is the slot count: root 0, loadingGroup 1, progressBar 2, message 3.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Group) bindings[1],
                (TextView) bindings[3], (ProgressBar) bindings[2]);
        loadingGroup.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set. executeBindings() tests mask 3, so a rebind reapplies visibility even if
            // setVisible was never called.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable,
                     int fieldId) {
        // The layout observes no fields, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void setVisible(Boolean Visible) {
        // The value is stored before the flag, so the next executeBindings() reads the new value.
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change that arrives during executeBindings() sets a
            // fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean visible = mVisible;
        int visibleViewGone = 0;

        // Mask 3 is bit 1 or bit 2. After invalidateAll() the flags are 2, and 2&3=2, so this branch runs.
        if ((dirtyFlags & 3L) != 0) {
            boolean visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 3L) != 0) {
                if (visibleBoolean) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // visible ? @android:visible : @android:gone
            visibleViewGone = visibleBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0) {
            this.loadingGroup.setVisibility(visibleViewGone);
        }
    }

}
