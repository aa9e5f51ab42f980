/*
 * Binds one boolean to the ShimmerFrameLayout that forms the layout root; the eight placeholder
 * views carry no expressions and are found only by id. setVisible stores the flag, sets dirty bit
 * 0x1 under the lock and requests a rebind. executeBindings then copies and clears the bits and
 * passes the flag to the shimmer view.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import com.meldenor.school.assignment.R;

public class TopicRecommendPlaceholderBindingImpl extends TopicRecommendPlaceholderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1–8, while slot 0 is the tagged root; the constructor reads them back by
        // these numbers, so placeholderView1 comes from slot 4.
        sViewsWithIds.put(R.id.placeholderView7, 1);
        sViewsWithIds.put(R.id.placeholderView5, 2);
        sViewsWithIds.put(R.id.placeholderView3, 3);
        sViewsWithIds.put(R.id.placeholderView1, 4);
        sViewsWithIds.put(R.id.placeholderView8, 5);
        sViewsWithIds.put(R.id.placeholderView6, 6);
        sViewsWithIds.put(R.id.placeholderView4, 7);
        sViewsWithIds.put(R.id.placeholderView2, 8);
    }

    public TopicRecommendPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TopicRecommendPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        // Only the shimmer root carried a binding tag, so it is the only view whose tag needs
        // clearing.
        this.shimmerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 refresh makes the first pass push mVisible, false by default, even if
                // setVisible is never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            // The Boolean is auto-unboxed, so passing null here throws a NullPointerException.
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Bit 0x1 marks the flag as changed without clearing a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = mVisible;

        // The flag is applied when either bit is set, so a second identical value still triggers a
        // setVisible call.
        if ((dirtyFlags & 0x3L) != 0) {

            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.shimmerView, visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
