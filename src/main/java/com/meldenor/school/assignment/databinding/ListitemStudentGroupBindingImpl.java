/*
 * Concrete binding for the student-group row. A static table maps the icon, title and subtitle ids
 * to slots 1 through 3. mapBindings fills four slots from the inflated tree with the root
 * RelativeLayout at slot 0, and the constructor casts them into fields. With no variables,
 * setVariable rejects every id and a binding pass only resets the dirty bit.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemStudentGroupBindingImpl extends ListitemStudentGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the constructor's casts: slot 2 becomes titleView and
        // slot 3 subtitleView, so swapping ids here would swap the two text views.
        sViewsWithIds.put(R.id.group_icon, 1);
        sViewsWithIds.put(R.id.group_title, 2);
        sViewsWithIds.put(R.id.group_subtitle, 3);
    }

    // views

    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListitemStudentGroupBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListitemStudentGroupBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
            (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, which changes no view and only clears the bit.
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
        // False for every id.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
