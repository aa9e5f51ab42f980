/*
 * Binds the home images item layout, which has no variables and one binding action: on an
 * invalidate-all pass it tints the compound drawables of titleText and footerText from two color
 * resources. The constructor resolves fifteen view slots, clears the binding tags of the tagged
 * views and sets the invalidate-all bit. That pass therefore runs once the scheduled rebind
 * executes, and again only after another invalidateAll call.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;

public class ItemYuiHomeImagesBindingImpl extends ItemYuiHomeImagesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 14 come from ids. Slot 0 is the root FrameLayout, and slots 1 and 2 (title
        // and footer text) are found by tag. The message_text id fills slot 7, which is passed as
        // subtitleText, and images_caption_text fills slot 10, which is passed as captionText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.middle_guideline, 5);
        sViewsWithIds.put(R.id.caption_group, 6);
        sViewsWithIds.put(R.id.message_text, 7);
        sViewsWithIds.put(R.id.images_group, 8);
        sViewsWithIds.put(R.id.start_guideline, 9);
        sViewsWithIds.put(R.id.images_caption_text, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.images_container, 12);
        sViewsWithIds.put(R.id.end_guideline, 13);
        sViewsWithIds.put(R.id.frame_container, 14);
    }
    // views
    private final android.widget.FrameLayout rootFrame;
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemYuiHomeImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemYuiHomeImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must match the superclass constructor's parameter order; for instance, slot
        // 1 becomes titleText and slot 2 becomes footerText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets the single invalidate-all bit over the all-ones start value and schedules the
        // tinting pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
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
        // 0x1 is the only bit this class uses, so tinting happens only after invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // getColorFromResource resolves each color resource through the given view's context
            // before the adapter applies it as that view's compound drawable tint.
            BindingAdaptersKt.setCompoundDrawableTint(this.titleText, ViewDataBinding.getColorFromResource(this.titleText, R.color.title_drawable_tint));
            BindingAdaptersKt.setCompoundDrawableTint(this.footerText, ViewDataBinding.getColorFromResource(this.footerText, R.color.footer_drawable_tint));
        }
    }
}
