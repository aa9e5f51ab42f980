/*
 * Fills a course history row from one CourseHistoryData. The bundle name goes to titleText, the
 * topic name to subtitleText, and the chapter title or a numbered fallback to countText;
 * statusIcon shows only while the chapter is not watched. setData stores the value, raises dirty
 * bit 0x1 and schedules a rebind. executeBindings later snapshots and clears the flags under the
 * instance lock, reads the data once and writes every view, while bits 0x4 to 0x20 record which
 * branch of each condition a pass took.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.courses.history.CourseHistoryAdapter;

public class ListitemCourseHistoryBindingImpl extends ListitemCourseHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only these three views are located by id; slots 0 to 4 are filled without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.history_frame, 5);
        sViewsWithIds.put(R.id.icon_image, 6);
        sViewsWithIds.put(R.id.relative_layout, 7);
    }

    public ListitemCourseHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemCourseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tag of the root and of each view that executeBindings writes to; views that
        // are only exposed as fields are left alone.
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.statusIcon.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full pass, because executeBindings tests the mask 0x3.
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
        // 21 is the same id that setData announces, so a generic setVariable call with it routes
        // to setData; any other id returns false.
        if (21 == variableId) {
            setData((CourseHistoryAdapter.CourseHistoryData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(CourseHistoryAdapter.CourseHistoryData Data) {
        this.courseHistoryData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks about id 21 before the rebind is requested.
        notifyPropertyChanged(21);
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
            // Copying and zeroing the flags together under the lock means a setData that arrives
            // mid-pass leaves fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseHistoryAdapter.CourseHistoryData courseHistoryData = this.courseHistoryData;
        int chapterIndex = 0;
        String courseHistoryDataChapterTitle = null;
        String courseHistoryDataInProgressCourseName = null;
        String courseHistoryDataTopicTitle = null;
        boolean cChapterIsEmpty = false;
        int courseHistoryDataHasInProgressChapterVISIBLEGONE = 0;
        String chapterText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean courseHistoryDataHasInProgressChapter = false;
            if (courseHistoryData != null) {
                courseHistoryDataChapterTitle = courseHistoryData.getTitle();
                courseHistoryDataInProgressCourseName = courseHistoryData.getBundleName();
                courseHistoryDataTopicTitle = courseHistoryData.getTopicName();
                // An unwatched chapter counts as in progress; with null data this stays false, so
                // the icon is hidden.
                courseHistoryDataHasInProgressChapter = !courseHistoryData.getWatched();
            }
            if (courseHistoryDataHasInProgressChapter) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // A null title leaves cChapterIsEmpty false, so countText then receives the null title
            // rather than the fallback.
            if (courseHistoryDataChapterTitle != null) {
                cChapterIsEmpty = courseHistoryDataChapterTitle.isEmpty();
            }
            if (cChapterIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            courseHistoryDataHasInProgressChapterVISIBLEGONE = courseHistoryDataHasInProgressChapter ? View.VISIBLE : View.GONE;
        }
        // Bit 0x20 is set only in the branch above, so the string resource is read only for an
        // empty title; for example, chapterIndex 2 formats chapter_text with 3.
        if ((dirtyFlags & 0x20L) != 0) {
            if (courseHistoryData != null) {
                chapterIndex = courseHistoryData.getChapterIndex();
            }
            // an empty title falls back to the 1-based chapter number
            chapterText = this.countText.getResources().getString(R.string.chapter_text, chapterIndex + 1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A non-empty title replaces the fallback: title "Intro" shows "Intro", while title ""
            // with chapterIndex 0 shows chapter_text formatted with 1.
            if (!cChapterIsEmpty) {
                chapterText = courseHistoryDataChapterTitle;
            }
            TextViewBindingAdapter.setText(this.titleText, courseHistoryDataInProgressCourseName);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(this.countText, chapterText);
            this.statusIcon.setVisibility(courseHistoryDataHasInProgressChapterVISIBLEGONE);
            TextViewBindingAdapter.setText(this.subtitleText, courseHistoryDataTopicTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): data has no chapter in progress
        flag 3 (0x8L): data has a chapter in progress
        flag 4 (0x10L): chapter title not empty
        flag 5 (0x20L): chapter title empty
    flag mapping end*/
}
