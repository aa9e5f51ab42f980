/*
 * Concrete binding for a downloaded video row that derives every displayed value from one
 * DownloadedVideosData. When its data bit or the full-refresh bit is set, executeBindings reads
 * the data once. It picks the status drawable from the selected flag and the subtitle from either
 * the chapter name or a formatted chapter number. It then writes all six bound views in one block.
 * Derived choices are recorded as extra bits on a local copy of the flags, and one of those bits
 * gates the chapter-number formatting.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemDownloadedVideosBindingImpl extends ListitemDownloadedVideosBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The frame layout and thumbnail have ids but no expressions, so they take slots 6 and 7
        // after the bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.frame_layout, 6);
        sViewsWithIds.put(R.id.thumbnail, 7);
    }

    public ListitemDownloadedVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListitemDownloadedVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is root 0, status icon 1, subtitle 2, duration 3, title 4, action icon 5. The
        // arguments follow the superclass parameter order instead.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusIcon.setTag(null);
        this.durationText.setTag(null);
        this.actionIcon.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x2, so the first bind runs the 0x3 blocks even before
        // any data is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id of videoData
        if (28 == variableId) {
            setVideoData((com.meldenor.school.assignment.ui.dashboard.courses.downloaded.DownloadedVideosAdapter.DownloadedVideosData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoData(@Nullable com.meldenor.school.assignment.ui.dashboard.courses.downloaded.DownloadedVideosAdapter.DownloadedVideosData VideoData) {
        this.mVideoData = VideoData;
        synchronized(this) {
            // Bit 0x1 marks new row data. With the full-refresh bit 0x2, it forms the mask 0x3
            // used throughout executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable statusIconAndroidDrawableIconSaveVidCopyAndroidDrawableIconSaveVidInfo = null;
        com.meldenor.school.assignment.ui.dashboard.courses.downloaded.DownloadedVideosAdapter.DownloadedVideosData videoData = mVideoData;
        java.lang.String videoDurationAndPercentage = null;
        java.lang.String videoTotalDuration = null;
        boolean isCompleted = false;
        java.lang.String startingChapterName = null;
        java.lang.String videoChapterName = null;
        boolean isEditMode = false;
        boolean startingChapterNameEmpty = false;
        java.lang.String subtitle = null;

        // Mask 0x3 is data (0x1) or full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // The values come from isSelected, getTopicName, isEditMode, getBundleName and
                // getChapterName. A null data object leaves all of them at their defaults of false
                // or null.
                if (videoData != null) {
                    // read videoData.isCompleted
                    isCompleted = videoData.isSelected();
                    // read videoData.videoName
                    videoChapterName = videoData.getTopicName();
                    // read videoData.isEditMode
                    isEditMode = videoData.isEditMode();
                    // read videoData.videoTotalDuration
                    videoTotalDuration = videoData.getBundleName();
                    // read videoData.startingChapterName
                    startingChapterName = videoData.getChapterName();
                }
            // Records the drawable branch on the local copy only: 0x20 when selected, 0x10
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(isCompleted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (isCompleted) ? (@drawable/ic_save_vid_copy) : (@drawable/ic_save_vid_info)
                statusIconAndroidDrawableIconSaveVidCopyAndroidDrawableIconSaveVidInfo = ((isCompleted) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_save_vid_copy)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_save_vid_info)));
                // read (startingChapterName) != (null)
                if (startingChapterName != null) {
                        // read (startingChapterName) != (null) ? (startingChapterName.isEmpty()) : (false)
                        startingChapterNameEmpty = (startingChapterName).isEmpty();
                }
            // Bit 0x8 means an empty chapter name and gates the chapter-number formatting below;
            // 0x4 means otherwise. A null name leaves startingChapterNameEmpty false, so it takes
            // the 0x4 branch and the subtitle becomes null.
            if((dirtyFlags & 0x3L) != 0) {
                if(startingChapterNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
                // Defaults to 0 when the data is null. This block is reached only after an empty,
                // non-null chapter name was read from the data.
                int chapterIndex = 0;
                if (videoData != null) {
                    // read videoData.chapterIndex
                    chapterIndex = videoData.getChapterIndex();
                }
                java.lang.Object[] formatArgs = new java.lang.Object[1];
                // the shown chapter number counts from 1
                formatArgs[0] = chapterIndex + 1;

                // Example: chapter index 2 passes 3 as the single format argument of
                // R.string.chapter_number, looked up through the subtitle view's resources.
                videoDurationAndPercentage = subtitleText.getResources().getString(R.string.chapter_number, formatArgs);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read (startingChapterNameEmpty) ? (videoDurationAndPercentage) : (startingChapterName)
                subtitle = ((startingChapterNameEmpty) ? (videoDurationAndPercentage) : (startingChapterName));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are written together whenever data or a full refresh is pending. The
            // status icon's visibility and the action icon's gone state both follow isEditMode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoChapterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconAndroidDrawableIconSaveVidCopyAndroidDrawableIconSaveVidInfo);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.statusIcon, isEditMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, videoTotalDuration);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setGone(this.actionIcon, isEditMode);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoData
        flag 1 (0x2L): null
        flag 2 (0x4L): startingChapterName is not empty
        flag 3 (0x8L): startingChapterName is empty
        flag 4 (0x10L): videoData.isCompleted is false
        flag 5 (0x20L): videoData.isCompleted is true
    flag mapping end*/
}
