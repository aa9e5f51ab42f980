/*
 * Binds one announcement entry of the message list onto a row whose views are looked up once, at
 * construction. setAnnouncement stores the announcement, sets bit 0, notifies observers of
 * property 56 and asks for a rebind. The rebind runs executeBindings, which copies the dirty bits
 * under the lock, clears them, and writes the formatted date, group name, title and read state
 * into the views. Every read and write of mDirtyFlags happens inside synchronized(this), so a
 * setter on one thread and a rebind on another cannot lose a bit.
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
import com.meldenor.school.assignment.ui.dashboard.message.school.MessageListViewModel;

public class ListitemMessageAnnounceItemBindingImpl extends ListitemMessageAnnounceItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids that carry no binding expression to slots 5 and 6 of the array that
     * mapBindings fills; the constructor passes those slots on as the two image views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_announce_icon, 5);
        sViewsWithIds.put(R.id.image_announce_trailing, 6);
    }
    // bit 0: variable changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemMessageAnnounceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 holds the root constraint layout, indices 1 to 4 hold the other
        // bound views, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListitemMessageAnnounceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (View) bindings[1]
            );
        // Clears the tags on the bound views after mapping, then stores this binding as the tag of
        // the root view.
        this.timeText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills the views, with null values until
        // setAnnouncement is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because executeBindings tests both
                // bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setter
            // call or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 56 is the binding id of the announcement variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setAnnouncement((MessageListViewModel.Message.Announcement) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnouncement(MessageListViewModel.Message.Announcement Announcement) {
        // The field is written before the dirty bit, so the rebind this call triggers reads the
        // new announcement.
        this.mAnnouncement = Announcement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so nothing is observed and no field change can
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step; a setter that runs after this sets its
            // bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageListViewModel.Message.Announcement announcement = mAnnouncement;
        String subtitleAnnouncementStudentGroupName = null;
        String subtitleAnnouncementFormatDate = null;
        boolean subtitleAnnouncementRead = false;
        String subtitleAnnouncementTitle = null;

        // Mask 0x3 tests both bits: after setAnnouncement the flags are 0x1, and 0x1 & 0x3 = 1, so
        // values are recomputed; after invalidateAll, 0x2 & 0x3 = 2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null announcement leaves every text null and read false, so the row is written
                // empty instead of keeping the previous values.
                if (announcement != null) {
                    subtitleAnnouncementRead = announcement.isRead();
                    subtitleAnnouncementFormatDate = announcement.formatDate(getRoot().getContext());
                    subtitleAnnouncementTitle = announcement.getTitle();
                    subtitleAnnouncementStudentGroupName = announcement.getStudentGroupName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, subtitleAnnouncementFormatDate);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleAnnouncementStudentGroupName);
            TextViewBindingAdapter.setText(this.titleText, subtitleAnnouncementTitle);
            // The divider's gone state follows the read flag directly: read hides it, unread or
            // null passes false.
            BindingAdaptersKt.setGone(this.divider, subtitleAnnouncementRead);
        }
    }
}
