/*
 * Drives the continue card from a BasicItemViewState. setViewState sets dirty bit 0x2, and
 * executeBindings turns the state into four booleans that set visibility for the count text,
 * content group and recycler list and the placeholder's loading mode. The included placeholder
 * layout is a child binding: invalidation, pending checks and execution are forwarded to it, and
 * its reported change to field 0 sets bit 0x1 here. Bit 0x4 marks a full invalidation and is the
 * only bit that applies the count text's drawable tint. Flags are read and cleared under the lock,
 * so concurrent setters keep their bits for the next pass.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.dashboard.home.BasicItemViewState;

public class ItemDashboardContinueBindingImpl extends ItemDashboardContinueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots in all. The include entry attaches the dashboard_continue_placeholder layout to
        // the view in slot 2 (the FrameLayout) and stores its binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[]{"dashboard_continue_placeholder"},
            new int[]{5},
            new int[]{R.layout.dashboard_continue_placeholder});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 are id-mapped, and each must match the cast at the same index in the
        // private constructor.
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.iconView, 9);
        sViewsWithIds.put(R.id.badgeText, 10);
        sViewsWithIds.put(R.id.footerText, 11);
        sViewsWithIds.put(R.id.subtitleText, 12);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemDashboardContinueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDashboardContinueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: local field 0 is the placeholder binding, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (Barrier) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[11]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (Group) bindings[4]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[12]
            , (DashboardContinuePlaceholderBinding) bindings[5]
            , (TextView) bindings[6]
            );
        this.countText.setTag(null);
        this.groupContent.setTag(null);
        this.frameContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerList.setTag(null);
        // Registers the placeholder as a child of this binding.
        setContainedBinding(this.placeholderBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its bindings rerun along with this card's first or
        // forced pass.
        placeholderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card also counts as pending when only the child has work, so callers waiting for
        // pending bindings do not miss the placeholder.
        if (placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 71 is routed to setViewState, and a value of another type makes the cast throw.
        // Other ids return false.
        if (71 == variableId) {
            setViewState((BasicItemViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(BasicItemViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the placeholder binding registered in the constructor; any
                // other field id returns false.
                return onChangePlaceholder((DashboardContinuePlaceholderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceholder(DashboardContinuePlaceholderBinding Placeholder, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the placeholder sets bit 0x1. That bit is outside the 0x6 and
            // 0x4 masks, so such a change alone recomputes nothing here beyond the child pass at
            // the end.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasicItemViewState viewState = mViewState;
        boolean viewStateNotError = false;
        boolean viewStateError = false;
        boolean viewStateNormal = false;
        boolean viewStateLoading = false;

        // Mask 0x6 means a state change or a full invalidation. For example, LOADING gives
        // notError true, error false, normal false and loading true. A null state gives notError
        // true and the other three false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewState != BasicItemViewState.ERROR
                viewStateNotError = (viewState) != (BasicItemViewState.ERROR);
                // read viewState == BasicItemViewState.ERROR
                viewStateError = (viewState) == (BasicItemViewState.ERROR);
                // read viewState == BasicItemViewState.NORMAL
                viewStateNormal = (viewState) == (BasicItemViewState.NORMAL);
                // read viewState == BasicItemViewState.LOADING
                viewStateLoading = (viewState) == (BasicItemViewState.LOADING);
        }
        // The tint is applied only on a full invalidation (0x4), since it does not depend on the
        // view state.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setCompoundDrawableTint(this.countText, getColorFromResource(countText, R.color.count_text_tint));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setVisible(this.countText, viewStateNotError);
            BindingAdaptersKt.setVisible(this.groupContent, viewStateError);
            BindingAdaptersKt.setVisible(this.recyclerList, viewStateNormal);
            // setLoading runs before executeBindingsOn below, so the child applies the new loading
            // value in this same pass.
            this.placeholderBinding.setLoading(viewStateLoading);
        }
        executeBindingsOn(placeholderBinding);
    }
    // dirty flags: 0x1L placeholder changed, 0x2L viewState changed, 0x4L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
