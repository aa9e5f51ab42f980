/*
 * Fills a recent-chapter row from a RecentChapterItemViewHolder.Model. The preview URL goes to the
 * thumbnail through BindingAdaptersKt.loadImage, the course set name to titleText, the course name
 * to subtitleText, and the chapter title or a numbered fallback to a private TextView. setModel
 * raises bit 0x1 and schedules a rebind. executeBindings snapshots and clears the flags under the
 * lock, reads the model once and writes all four views in one pass.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.dashboard.home.RecentChapterItemViewHolder;

public class ListitemDashboardRecentVideosBindingImpl extends ListitemDashboardRecentVideosBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all five slots are filled without an id map.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Slot 2 has no public field; it is the view that shows the chapter title.
     */
    private final TextView mboundView2;

    public ListitemDashboardRecentVideosBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemDashboardRecentVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the thumbnail is slot 1, subtitleText is slot 3 and
        // titleText is slot 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.thumbnailImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 61 is the id that setModel announces; any other id returns false.
        if (61 == variableId) {
            setModel((RecentChapterItemViewHolder.Model) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(RecentChapterItemViewHolder.Model Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setModel that runs during the pass leave its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecentChapterItemViewHolder.Model model = this.model;
        int modelChapterIndex = 0;
        String modelCourseSetName = null;
        String modelCourseName = null;
        String modelChapterTitle = null;
        String modelPreviewImageUrl = null;
        boolean modelChapterTitleIsEmpty = false;
        String chapterText = null;
        String displayedChapterTitle = null;

        // Bit 0x1 or 0x2 means the model changed or everything was invalidated, so every value is
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelCourseSetName = model.getCourseSetName();
                    modelCourseName = model.getCourseName();
                    modelChapterTitle = model.getChapterTitle();
                    modelPreviewImageUrl = model.getPreviewImageUrl();
                }
                // A null title, including one from a null model, leaves the empty flag false, so
                // the displayed chapter text is null.
                if (modelChapterTitle != null) {
                    modelChapterTitleIsEmpty = modelChapterTitle.isEmpty();
                }
                if(modelChapterTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }
        // Reached only for an empty title; with chapterIndex 4, the chapter_text resource is
        // formatted with 5.
        if ((dirtyFlags & 0x8L) != 0) {
                if (model != null) {
                    modelChapterIndex = model.getChapterIndex();
                }
                // an empty title falls back to the 1-based chapter number
                chapterText = mboundView2.getResources().getString(R.string.chapter_text, modelChapterIndex + 1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: title "Basics" shows "Basics"; title "" shows the formatted fallback
                // from the block above.
                displayedChapterTitle = modelChapterTitleIsEmpty ? chapterText : modelChapterTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is passed as is, and it is null when the model is null.
            BindingAdaptersKt.loadImage(this.thumbnailImage, modelPreviewImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, displayedChapterTitle);
            TextViewBindingAdapter.setText(this.subtitleText, modelCourseName);
            TextViewBindingAdapter.setText(this.titleText, modelCourseSetName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): model.chapterTitle not empty
        flag 3 (0x8L): model.chapterTitle empty
    flag mapping end*/
}
