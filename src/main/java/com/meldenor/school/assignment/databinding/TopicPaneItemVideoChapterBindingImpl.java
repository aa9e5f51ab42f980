/*
 * Binds one VideoChapterItem onto a chapter row layout. mapBindings collects the root and eight
 * child views into slots, and those slots become the superclass view fields. On each rebind, the
 * row reads title, selection, position, study status and download status from the item and pushes
 * them onto the views. setItem and invalidateAll record dirty bits under the instance lock and
 * request a rebind. executeBindings takes and clears those bits in one locked step, so a change
 * that arrives during a bind stays pending for the next pass.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import com.meldenor.school.assignment.R;

public class TopicPaneItemVideoChapterBindingImpl extends TopicPaneItemVideoChapterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // chapterDivider and chapterLabel have no binding expression, so they are registered by id
        // into slots 7 and 8 instead of being found by a binding tag.
        sViewsWithIds.put(R.id.chapterDivider, 7);
        sViewsWithIds.put(R.id.chapterLabel, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopicPaneItemVideoChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count is 9: index 0 holds the ConstraintLayout root and indexes 1–8 hold the
        // child views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TopicPaneItemVideoChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.meldenor.school.assignment.ui.study.views.StudyStatusView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.meldenor.school.assignment.ui.study.views.VideoDownloadView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // The binding tags were needed only by mapBindings to locate these views; clearing them
        // leaves getTag free for other use.
        this.dividerTop.setTag(null);
        this.statusView.setTag(null);
        this.topSpacer.setTag(null);
        this.titleView.setTag(null);
        this.downloadView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoDurationView.setTag(null);
        // setRootTag links the root view to this binding, then invalidateAll schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh. The assignment replaces a pending 0x1, but
                // nothing is lost because executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable id is accepted; any other id returns false, so the caller learns
        // that this layout has no such variable.
        if (49 == variableId) {
            setItem((com.meldenor.school.assignment.ui.study.drawer.VideoChapterItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.meldenor.school.assignment.ui.study.drawer.VideoChapterItem Item) {
        this.mChapterItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; OR-ing it keeps a pending 0x2 refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, so field callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock that the setters use means each bit is
        // consumed by exactly one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldenor.school.assignment.ui.study.drawer.VideoChapterItem item = mChapterItem;
        boolean itemSelected = false;
        String title = null;
        com.meldenor.school.assignment.ui.study.drawer.VideoDownloadStatus downloadStatus = null;
        android.graphics.drawable.Drawable itemBackgroundRes = null;
        com.meldenor.school.assignment.ui.study.drawer.VideoStudyStatus studyStatus = null;
        int titleColor = 0;
        com.meldenor.school.assignment.ui.study.drawer.DownloadStatus downloadStatusDownloadStatus = null;
        boolean downloadStatusNOTSUPPORTEDItemDownloadStatusInvalid = false;
        com.meldenor.school.assignment.ui.study.drawer.Position position = null;
        boolean positionLAST = false;
        boolean positionFIRST = false;

        // The item is read when it changed or on a full refresh. A null item leaves every local at
        // its default: title null, not selected, all statuses null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.download
                    downloadStatus = item.getVideoDownloadStatus();
                    // read item.title
                    title = item.getChapterTitle();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.study
                    studyStatus = item.getVideoStudyStatus();
                    // read item.position
                    position = item.getPosition();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
                if (downloadStatus != null) {
                    // read item.download.downloadStatus
                    downloadStatusDownloadStatus = downloadStatus.getStatus();
                }


                // With itemSelected false, this is the plain chapter drawable; true picks the
                // selected one. The drawable is resolved through the root's context.
                itemBackgroundRes = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), itemSelected ? R.drawable.bg_video_chapter_selected : R.drawable.bg_video_chapter);
                // The colour is resolved against topSpacer and is applied below as topSpacer's
                // background.
                titleColor = androidx.databinding.ViewDataBinding.getColorFromResource(topSpacer, itemSelected ? R.color.video_chapter_marker_selected : R.color.video_chapter_marker);


                // read item.position != Position.FIRST
                positionFIRST = (position) != (com.meldenor.school.assignment.ui.study.drawer.Position.FIRST);
                // read item.position != Position.LAST
                positionLAST = (position) != (com.meldenor.school.assignment.ui.study.drawer.Position.LAST);
                // read item.download.downloadStatus != DownloadStatus.NOT_SUPPORTED
                downloadStatusNOTSUPPORTEDItemDownloadStatusInvalid = (downloadStatusDownloadStatus) != (com.meldenor.school.assignment.ui.study.drawer.DownloadStatus.NOT_SUPPORTED);
        }
        // With a null position, both comparisons are true; with FIRST, dividerTop gets true and
        // videoDurationView false; with LAST, the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            // dividerTop receives true unless the position is LAST.
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.dividerTop, positionLAST);
            com.meldenor.school.assignment.ui.study.views.StudyStatusView.applyVideoStudyStatus(this.statusView, studyStatus);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topSpacer, androidx.databinding.adapters.Converters.convertColorToDrawable(titleColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            // This flag is false only when the download status is NOT_SUPPORTED; a null download
            // or null status passes true.
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.downloadView, downloadStatusNOTSUPPORTEDItemDownloadStatusInvalid);
            // The status object itself, possibly null, is handed to the download view after its
            // visibility flag.
            com.meldenor.school.assignment.ui.study.views.VideoDownloadView.applyVideoDownloadStatus(this.downloadView, downloadStatus);
            // The root background follows selection, as chosen above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemBackgroundRes);
            // videoDurationView receives true unless the position is FIRST.
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.videoDurationView, positionFIRST);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
