/*
 * Drives the visibility of two ConstraintLayout groups in the coaching menu item from two Boolean
 * variables: secondVisible controls statusGroup and firstVisible controls footerGroup. Setters
 * store a value, set their dirty bit, report the change and schedule a rebind. executeBindings
 * snapshots and clears the bits, unboxes only the variables whose own bit or the invalidate-all
 * bit is set, and hands them to BindingAdaptersKt.setVisible. Every other view is resolved once by
 * id and is never touched by bindings.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;

public class ItemYuiHomeCoachingMenuBindingImpl extends ItemYuiHomeCoachingMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 3 to 26. Slot 0 is the root, and slots 1 and 2 are the two groups
        // found by binding tags, giving the 27 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading_text, 3);
        sViewsWithIds.put(R.id.bottom_divider, 4);
        sViewsWithIds.put(R.id.end_icon, 5);
        sViewsWithIds.put(R.id.summary_text, 6);
        sViewsWithIds.put(R.id.note_text, 7);
        sViewsWithIds.put(R.id.label_text, 8);
        sViewsWithIds.put(R.id.top_divider, 9);
        sViewsWithIds.put(R.id.spacer_view, 10);
        sViewsWithIds.put(R.id.leading_icon, 11);
        sViewsWithIds.put(R.id.trailing_icon, 12);
        sViewsWithIds.put(R.id.body_text, 13);
        sViewsWithIds.put(R.id.caption_text, 14);
        sViewsWithIds.put(R.id.third_divider, 15);
        sViewsWithIds.put(R.id.fourth_divider, 16);
        sViewsWithIds.put(R.id.second_separator, 17);
        sViewsWithIds.put(R.id.icon_view, 18);
        sViewsWithIds.put(R.id.first_separator, 19);
        sViewsWithIds.put(R.id.badge_text, 20);
        sViewsWithIds.put(R.id.title_text, 21);
        sViewsWithIds.put(R.id.subtitle_text, 22);
        sViewsWithIds.put(R.id.count_text, 23);
        sViewsWithIds.put(R.id.details_group, 24);
        sViewsWithIds.put(R.id.badge_group, 25);
        sViewsWithIds.put(R.id.progress_bar, 26);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): firstVisible
        flag 1 (0x2L): secondVisible
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemYuiHomeCoachingMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemYuiHomeCoachingMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot for the matching parameter of the superclass constructor; for
        // example, slot 2 becomes statusGroup and slot 1 becomes footerGroup. This order must
        // follow that constructor exactly.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags on the views that mapBindings found by tag rather than by id.
        this.rootLayout.setTag(null);
        this.statusGroup.setTag(null);
        this.footerGroup.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate-all bit, so the first pass applies
        // both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 73 and 77 are the same ids the setters report through notifyPropertyChanged. Any other
        // id leaves state untouched and returns false.
        if (73 == variableId) {
            setSecondVisible((Boolean) variable);
        }
        else if (77 == variableId) {
            setFirstVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void setSecondVisible(Boolean SecondVisible) {
        this.secondVisible = SecondVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setFirstVisible(Boolean FirstVisible) {
        this.firstVisible = FirstVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setter that races with this
            // pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean firstVisible = this.firstVisible;
        java.lang.Boolean secondVisible = this.secondVisible;
        boolean boolSecondVisibleViewGONEViewVISIBLE = false;
        boolean boolFirstVisibleViewGONEViewVISIBLE = false;

        // Mask 0x5 is firstVisible's bit 0x1 plus invalidate-all 0x4, and 0x6 is secondVisible's
        // 0x2 plus 0x4. For example, after only setSecondVisible, dirtyFlags is 0x2, so only
        // statusGroup is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset variable passes false to
            // setVisible.
            boolFirstVisibleViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(firstVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            boolSecondVisibleViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(secondVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.setVisible(this.statusGroup, boolSecondVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.setVisible(this.footerGroup, boolFirstVisibleViewGONEViewVISIBLE);
        }
    }
}
