/*
 * Binds a preset course item. data is handed to CourseView.bind for the child CourseView, and
 * selected chooses the background color of the root FrameLayout. Each setter stores its value,
 * sets its dirty bit, reports the change and schedules a rebind. executeBindings snapshots and
 * clears the bits, then recomputes only the parts whose own bit or the invalidate-all bit is set.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemYuiHomePresetCourseBindingImpl extends ItemYuiHomePresetCourseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): selected is false
        flag 4 (0x10L): selected is true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemYuiHomePresetCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are needed, the root and the CourseView, and both are found by binding tags
        // since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemYuiHomePresetCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.meldenor.school.assignment.ui.views.CourseView) bindings[1]
            );
        this.courseView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 19 and 46 match the ids the setters report through notifyPropertyChanged. Other ids
        // return false and store nothing.
        if (19 == variableId) {
            setData((com.meldenor.school.assignment.ui.views.CourseView.Data) variable);
        }
        else if (46 == variableId) {
            setSelected((java.lang.Boolean) variable);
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
    public void setData(com.meldenor.school.assignment.ui.views.CourseView.Data Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the bits under the lock, so a bit set by a concurrent setter
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        com.meldenor.school.assignment.ui.views.CourseView.Data data = this.data;
        int androidAttrColorSelectedSelectedColorRectBackgroundUnselectedColorRect = 0;
        boolean selectedBoolean = false;

        // 0x5 is selected's bit 0x1 plus invalidate-all 0x4, and 0x6 is data's bit 0x2 plus 0x4.
        // After only setData, dirtyFlags is 0x2, so the background is left as it is and only
        // CourseView.bind runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null selected unboxes to false and so gets the unselected background.
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The chosen color resource is resolved through the root view's context into a color
            // int.
            androidAttrColorSelectedSelectedColorRectBackgroundUnselectedColorRect = ViewDataBinding.getColorFromResource(this.mboundView0, selectedBoolean ? com.meldenor.school.assignment.R.color.selected_background : com.meldenor.school.assignment.R.color.unselected_background);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This also runs on the invalidate-all pass, so bind receives data even while it is
            // still null.
            com.meldenor.school.assignment.ui.views.CourseView.bind(this.courseView, data);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Converters.convertColorToDrawable wraps the resolved color int as a drawable before
            // it becomes the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidAttrColorSelectedSelectedColorRectBackgroundUnselectedColorRect));
        }
    }
}
