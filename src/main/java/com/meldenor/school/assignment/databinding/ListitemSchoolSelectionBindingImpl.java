/*
 * Binds a school-selection row by copying the stored school name into nameView. setSchoolName,
 * reached directly or through setVariable with id 62, stores the string, sets bit 0x1, announces
 * the change and asks for a rebind. invalidateAll sets 0x2 instead. executeBindings takes and
 * clears the bits under the lock and passes the name to TextViewBindingAdapter.setText if either
 * bit was set.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListitemSchoolSelectionBindingImpl extends ListitemSchoolSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views

    private final FrameLayout mboundView0;

    /**
     * -1 marks every bit only until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListitemSchoolSelectionBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListitemSchoolSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Of the two slots, 0 is the root FrameLayout and 1 the name view.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which runs with a null name if none has been set yet.
        invalidateAll();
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
        // Any id other than 62 returns false and leaves the name unchanged.
        if (62 == variableId) {
            setSchoolName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setSchoolName(String SchoolName) {
        // The string is stored before the bit is set, so the following pass reads the new name.
        this.schoolName = SchoolName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a name set during this pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String schoolName = this.schoolName;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on a new name and on a full refresh alike, so invalidateAll re-applies the
            // current name.
            TextViewBindingAdapter.setText(this.nameView, schoolName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): schoolName
        flag 1 (0x2L): null
    flag mapping end*/
}
