/*
 * Binds a recent-videos row by copying the model's preview image URL, chapter title, course name
 * and course-set name into the row's views. setModel or invalidateAll sets dirty bits and asks for
 * a rebind. executeBindings then takes and clears those bits under the instance lock before it
 * touches any view. When the chapter title is empty, the title view shows a numbered chapter label
 * built from the chapter index instead.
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
import com.meldenor.school.assignment.ui.dashboard.courses.my.RecentVideosHeaderViewHolder;

public class ListitemRecentVideosBindingImpl extends ListitemRecentVideosBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views

    private final ConstraintLayout mboundView0;

    private final TextView mboundView2;

    /**
     * Bit 0x1 marks a new model and 0x2 a full refresh; 0x4 and 0x8 are set only inside
     * executeBindings to record whether the chapter title was empty. The starting value -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListitemRecentVideosBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots from the inflated tree: 0 is the root ConstraintLayout, 1 the
        // thumbnail, 2 the chapter text view, 3 the subtitle and 4 the duration.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListitemRecentVideosBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        // Each view's tag is cleared once the view is held in a field.
        this.thumbnail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitle.setTag(null);
        this.duration.setTag(null);
        // Lets the binding be looked up later from the root view.
        setRootTag(root);
        // Forces a first pass even if no model is ever set; with a null model that pass gives
        // loadImage a null URL and sets all three texts to null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 61 is the id that setModel also passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (61 == variableId) {
            setModel((RecentVideosHeaderViewHolder.Model) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setModel(RecentVideosHeaderViewHolder.Model Model) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and zeroed under the lock, a setModel arriving during
            // the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String previewImageUrl = null;
        int modelChapterIndex = 0;
        String modelChapterTitle = null;
        String modelCourseSetName = null;
        boolean modelChapterTitleIsEmpty = false;
        RecentVideosHeaderViewHolder.Model model = this.model;
        String modelCourseName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, every value keeps its null or false default.
                if (model != null) {
                    // read model.courseSetName
                    modelCourseSetName = model.getCourseSetName();
                    // read model.courseName
                    modelCourseName = model.getCourseName();
                    // read model.chapterTitle
                    modelChapterTitle = model.getChapterTitle();
                    // read model.previewImageUrl
                    previewImageUrl = model.getPreviewImageUrl();
                }

                if (modelChapterTitle != null) {
                    // read model.chapterTitle.isEmpty()
                    modelChapterTitleIsEmpty = modelChapterTitle.isEmpty();
                }
            // An empty title sets 0x8 so the chapter label gets built; a non-empty or null title
            // sets 0x4. For example, title "" gives 0x8 and a label, while a null title gives 0x4
            // and the view receives null text.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelChapterTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        String chapterLabel = null;
        if ((dirtyFlags & 0x8L) != 0) {
                if (model != null) {
                    // read model.chapterIndex
                    modelChapterIndex = model.getChapterIndex();
                }
            // The index is zero-based, so the label adds one: chapterIndex 2 formats
            // R.string.chapter_number with 3.
            chapterLabel = mboundView2.getResources().getString(R.string.chapter_number
                    , modelChapterIndex + 1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadImage(this.thumbnail, previewImageUrl);
            // chapterLabel is shown only when the title is empty; otherwise the title itself is
            // shown.
            TextViewBindingAdapter.setText(this.mboundView2, modelChapterTitleIsEmpty ? chapterLabel : modelChapterTitle);
            TextViewBindingAdapter.setText(this.subtitle, modelCourseName);
            TextViewBindingAdapter.setText(this.duration, modelCourseSetName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.chapterTitle.isEmpty() is false
        flag 3 (0x8L): model.chapterTitle.isEmpty() is true
    flag mapping end*/
}
