/*
 * Binds a CoachingThisWeekBadgeUiModel to the tab's title TextView, setting its background
 * drawable, its text and its text color from the model. setModel and property changes from the
 * observed model set bits in mDirtyFlags and schedule a rebind. executeBindings later takes and
 * clears those bits and updates only the view properties whose masks they hit. The flag field is
 * shared by these callers and is read and written only under the instance lock.
 */
package com.meldenor.school.assignment.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldenor.school.assignment.R;

public class TodoThisWeekTabBindingImpl extends TodoThisWeekTabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by binding tag; tab_text goes to slot 2 of
     * the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_text, 2);
    }
    private final android.widget.RelativeLayout mboundView0;

    // Dirty flags: 0x1 model, 0x2 background, 0x4 count text, 0x8 text color, 0x10 full rebind.
    private long mDirtyFlags = -1L;
    public TodoThisWeekTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the tag-matched title view at 1 and tab_text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TodoThisWeekTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // A local field count of 1 reserves the single observable slot that setModel registers the
        // model in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let mapBindings find the title view.
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with every expression dirty, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit, which every mask in executeBindings
                // includes, so one pass refreshes background, text and color.
                mDirtyFlags = 0x10L;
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
        // Id 90 is the one setModel reports through notifyPropertyChanged; any other id is left
        // unset and reported with false.
        if (90 == variableId) {
            setModel((com.meldenor.school.assignment.uimodel.CoachingThisWeekBadgeUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.meldenor.school.assignment.uimodel.CoachingThisWeekBadgeUiModel Model) {
        // Registers the model in slot 0, so its property changes reach onFieldChange with
        // localFieldId 0; a new model replaces the earlier registration.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.meldenor.school.assignment.uimodel.CoachingThisWeekBadgeUiModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to one dirty bit and returns true, so the base class schedules a rebind.
     * Id 0 sets the model bit, which every mask includes, while 78, 18 and 79 set only the
     * background, count text or color bit. Unknown ids return false and leave the views alone.
     */
    private boolean onChangeModel(com.meldenor.school.assignment.uimodel.CoachingThisWeekBadgeUiModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and is applied in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldenor.school.assignment.uimodel.CoachingThisWeekBadgeUiModel model = this.model;
        java.lang.String countText = null;
        Drawable drawable = null;
        int textColor = 0;

        // 0x1f covers all five bits. Example: a change with field id 18 leaves only 0x4; 0x13 &
        // 0x4 and 0x19 & 0x4 are zero, so only the count text is read and set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // With a null model the drawable stays null, so the background is set to null.
            if ((dirtyFlags & 0x13L) != 0 && model != null) {
                drawable = ContextCompat.getDrawable(getRoot().getContext(), model.getIconRes());
            }
            if ((dirtyFlags & 0x15L) != 0 && model != null) {
                countText = model.getCountText();
            }
            // With a null model textColor stays 0, which as an ARGB int is fully transparent.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    textColor = model.getTextColorRes();
                    // Turns the color resource id into a color int through this view's context.
                    textColor = ContextCompat.getColor(getRoot().getContext(), textColor);
                }
            }
        }
        // The view writes reuse the masks of the reads above, so a property is written only when
        // its value was recomputed.
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, drawable);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, countText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleText.setTextColor(textColor);
        }
    }
}
