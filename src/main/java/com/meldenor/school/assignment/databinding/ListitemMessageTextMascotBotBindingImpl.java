/*
 * Binds a mascot-bot message row from one MessageDetail.TextMascot: avatar image, sender name,
 * message text, time and an included date label. setMascot or invalidateAll raises a dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock, reads four
 * values from the item, pushes them into the views and finally runs the date label's own bindings.
 */
package com.meldenor.school.assignment.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail;

public class ListitemMessageTextMascotBotBindingImpl extends ListitemMessageTextMascotBotBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"listitem_message_date_label"}, new int[] {5}, new int[] {R.layout.listitem_message_date_label});
        sViewsWithIds = new SparseIntArray();
        // Slot 6 holds the content layout found by this id and is passed up as the superclass's
        // rootLayout. The outer LinearLayout in slot 0 is kept as rootLayout2.
        sViewsWithIds.put(R.id.message_content_layout, 6);
    }
    // views
    public final LinearLayout rootLayout2;
    public final ListitemMessageDateLabelBinding dateLabelBinding;

    public ListitemMessageTextMascotBotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 the outer layout, 1 the avatar, 2 the name, 3 the text, 4 the
        // time, 5 the date-label binding and 6 the content layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListitemMessageTextMascotBotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.dateLabelBinding = (ListitemMessageDateLabelBinding) bindings[5];
        setContainedBinding(this.dateLabelBinding);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // A full rebind is left pending, so the first pass fills every view even when no item has
        // been set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MessageDetail.TextMascot mascot = this.mascot;
        // Either dirty bit triggers a full rebind. A null item leaves all four values null, so the
        // texts are emptied and loadCircleImage receives a null URL.
        long dirtyFlagsLocal = dirtyFlags & 3L;
        String itemProfileImageUrl = null;
        String name = null;
        String timeText = null;
        Spanned spannedText = null;
        if (dirtyFlagsLocal != 0) {
            if (mascot != null) {
                name = mascot.getUserName();
                timeText = mascot.getTime();
                spannedText = mascot.getText();
                itemProfileImageUrl = mascot.getSenderProfileUrl();
            }
        }
        // value setting
        if (dirtyFlagsLocal != 0) {
            // The date label gets the item before executeBindingsOn below runs its bindings, so it
            // binds this item in the same pass.
            this.dateLabelBinding.setDetail(mascot);
            BindingAdaptersKt.loadCircleImage(this.avatarImage, itemProfileImageUrl);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.contentText, spannedText);
            TextViewBindingAdapter.setText(this.timeText, timeText);
        }
        executeBindingsOn(dateLabelBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending 0x1 is replaced by 0x2, and both lead to the same full rebind.
            this.dirtyFlags = 0x2L;
        }
        this.dateLabelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (dateLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 56 is handled; any other id returns false and changes nothing.
        if (56 == variableId) {
            setMascot((MessageDetail.TextMascot) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        // The constructor registered zero local fields, so there are no observed fields to react
        // to.
        return false;
    }

    @Override
    public void setMascot(MessageDetail.TextMascot value) {
        this.mascot = value;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // By this point the item is already stored and bit 0x1 raised, so the requested pass binds
        // the new value.
        super.requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
