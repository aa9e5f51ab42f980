/*
 * Binds the continue placeholder layout and drives its visibility from the loading variable.
 * mapBindings fills thirteen slots: slot 0 for the ShimmerFrameLayout root and slots 1 to 12 for
 * the placeholders by id. The private constructor passes them in the parent's order. Two dirty
 * bits are used: 0x1 for a loading change and 0x2 for a full invalidation. executeBindings takes
 * and clears the bits under the lock, then calls BindingAdaptersKt.setVisible on the shimmer
 * layout if either bit was set.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;

public class DashboardContinuePlaceholderBindingImpl extends DashboardContinuePlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The numbers do not follow name order: continue_placeholder_one is slot 2, so bindings[2]
        // becomes placeholderOne, while continue_placeholder_four is slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continue_placeholder_four, 1);
        sViewsWithIds.put(R.id.continue_placeholder_one, 2);
        sViewsWithIds.put(R.id.continue_placeholder_seven, 3);
        sViewsWithIds.put(R.id.continue_placeholder_ten, 4);
        sViewsWithIds.put(R.id.continue_placeholder_five, 5);
        sViewsWithIds.put(R.id.continue_placeholder_two, 6);
        sViewsWithIds.put(R.id.continue_placeholder_eight, 7);
        sViewsWithIds.put(R.id.continue_placeholder_eleven, 8);
        sViewsWithIds.put(R.id.continue_placeholder_six, 9);
        sViewsWithIds.put(R.id.continue_placeholder_three, 10);
        sViewsWithIds.put(R.id.continue_placeholder_nine, 11);
        sViewsWithIds.put(R.id.continue_placeholder_twelve, 12);
    }

    private long dirtyFlags = -1L;

    public DashboardContinuePlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DashboardContinuePlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (View) bindings[6]
                , (View) bindings[10]
                , (View) bindings[1]
                , (View) bindings[5]
                , (View) bindings[9]
                , (ShimmerFrameLayout) bindings[0]
                , (View) bindings[3]
                , (View) bindings[7]
                , (View) bindings[11]
                , (View) bindings[4]
                , (View) bindings[8]
                , (View) bindings[12]
        );
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, separate from the 0x1 loading bit; either one
            // passes the 0x3 test in executeBindings.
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
        // Only id 42 is accepted. The value is unboxed from Boolean, so a null or non-Boolean
        // variable throws instead of returning false.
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
            // The flags are copied and cleared together under the lock, so a setLoading that
            // arrives mid-bind sets a fresh bit and gets its own rebind.
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean LoadingGet = loading;
        // Example: after only invalidateAll the copy is 0x2, and 0x2 & 0x3 = 2, so visibility is
        // applied; a copy of 0 skips the call.
        if ((dirtyFlagsCopy & 0x3L) != 0) {
            BindingAdaptersKt.setVisible(this.shimmerLayout, LoadingGet);
        }
    }
}
