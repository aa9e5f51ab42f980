/*
 * Binds a placeholder layout whose ShimmerFrameLayout root is shown or hidden from the loading
 * variable. With no id table, mapBindings fills two slots by binding tags: slot 0 is the shimmer
 * root, and slot 1 is a LinearLayout kept in contentLayout. setLoading stores the value, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears both bits under the lock and calls BindingAdaptersKt.setVisible if either is set.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;

public class DashboardMycoursePlaceholderBindingImpl extends DashboardMycoursePlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1L;

    public DashboardMycoursePlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DashboardMycoursePlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShimmerFrameLayout) bindings[0]
        );
        // contentLayout is found by its tag rather than by an id, so its tag is cleared right
        // after the lookup, as the root's is.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 42 is the only variable. The Boolean cast is unboxed, so null throws instead of
        // returning false.
        if (42 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean LoadingGet = loading;
        // Example: setLoading(false) on a clean binding gives a copy of 0x1; 0x1 & 0x3 = 1, so
        // setVisible runs with false.
        if ((dirtyFlagsCopy & 0x3L) != 0) {
            BindingAdaptersKt.setVisible(this.shimmerLayout, LoadingGet);
        }
    }
}
