/*
 * Binds a list row with an image and two text lines. The title string goes into titleText and the
 * subtitle string into subtitleText, and subtitleText is hidden (GONE) when the subtitle is null.
 * mDirtyFlags is a 64-bit mask of what must be redrawn. The constructor and invalidateAll set it
 * and schedule a rebind. executeBindings later takes and clears the mask under the object lock and
 * writes only the views whose bits are set.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListitemEditorSchoolbookBindingImpl extends ListitemEditorSchoolbookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // The image is found by its id and placed in binding slot 3. Slots 1 and 2 are not listed
        // here, so mapBindings fills them from the layout's binding tags.
        viewsWithIds.put(com.meldenor.school.assignment.R.id.schoolbook_image, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListitemEditorSchoolbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all; index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ListitemEditorSchoolbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to place these views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks tested in executeBindings (0x5 and 0x6), so the next
                // pass rewrites both text views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Copying and zeroing the mask in one locked step means a bit set by another thread
            // during this pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelSubtitle = this.subtitle;
        java.lang.String uiModelTitle = this.title;
        boolean uiModelSubtitleEmpty = false;
        int titleTextVisibleSubtitleEmptyVISIBLEGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // read subtitle == null
                uiModelSubtitleEmpty = (uiModelSubtitle) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(uiModelSubtitleEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read subtitle == null ? View.GONE : View.VISIBLE
            titleTextVisibleSubtitleEmptyVISIBLEGONE = ((uiModelSubtitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only null hides the subtitle. For example, a null subtitle gives GONE, and any
            // non-null string gives VISIBLE and is shown as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, uiModelSubtitle);
            this.subtitleText.setVisibility(titleTextVisibleSubtitleEmptyVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, uiModelTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
