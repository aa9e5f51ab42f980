/*
 * Binds one conversation entry of the message list onto its row. setConversation stores the value,
 * sets bit 0, notifies property 56 and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the lock, fills the three texts, picks which avatar form is visible from
 * the type of the profile image, and shows the divider while the conversation is unread. The frame
 * around the avatar is found by id only and receives no values.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.dashboard.message.school.MessageListViewModel;

public class ListitemMessageConversationItemBindingImpl extends ListitemMessageConversationItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // frame_image has no binding expression, so mapBindings finds its view through this id and
        // places it in slot 7.
        sViewsWithIds.put(R.id.frame_image, 7);
    }
    // bit 0: variable changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemMessageConversationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 6 for the root and the bound views, and 7 for the frame found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListitemMessageConversationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (View) bindings[3]
            );
        // Tags are cleared on every bound view except the frame, which was mapped by id.
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.imageAvatar.setTag(null);
        this.textName.setTag(null);
        this.layoutRoot.setTag(null);
        this.textDate.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until setConversation is called, the conversation is null
        // and the row gets empty texts.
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
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 56 is the binding id of the conversation variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setConversation((MessageListViewModel.Message.Conversation) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of the row.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(MessageListViewModel.Message.Conversation Conversation) {
        // Stored before the bit is set, so the rebind reads this value.
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is zero), so field changes
        // never force a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so a bit set by a concurrent setter is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageListViewModel.Message.Conversation conversation = mConversation;
        String subtitleConversationParticipantsName = null;
        String subtitleConversationFormatDate = null;
        boolean subtitleConversationRead = false;
        String subtitleConversationTitle = null;
        Object subtitleConversationProfileImage = null;
        boolean conversationNotRead = false;
        boolean conversationProfileImageInstanceofMessageListViewModelMessageConversationImageText = false;
        boolean conversationProfileImageInstanceofMessageListViewModelMessageConversationImageUrl = false;

        // Either bit triggers a full recompute: 0x1 from the setter or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                if (conversation != null) {
                    subtitleConversationParticipantsName = conversation.getParticipantsName();
                    subtitleConversationRead = conversation.isRead();
                    subtitleConversationFormatDate = conversation.formatDate(getRoot().getContext());
                    subtitleConversationTitle = conversation.getTitle();
                    subtitleConversationProfileImage = conversation.getProfileImage();
                }
            // Computed even when conversation is null; read then stays false, so notRead is true
            // and the divider is shown.
            conversationNotRead = !subtitleConversationRead;
            // The two type checks choose the avatar form: a Url image makes imageAvatar visible,
            // and a Text image makes textSubtitle visible. A null image fails both checks, so both
            // views are passed false.
            conversationProfileImageInstanceofMessageListViewModelMessageConversationImageUrl = subtitleConversationProfileImage instanceof MessageListViewModel.Message.Conversation.Image.Url;
            conversationProfileImageInstanceofMessageListViewModelMessageConversationImageText = subtitleConversationProfileImage instanceof MessageListViewModel.Message.Conversation.Image.Text;
        }
        // Every view is rewritten on each dirty pass, null values included, so a reused row does
        // not keep the previous conversation's content.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, subtitleConversationFormatDate);
            BindingAdaptersKt.setVisible(this.textSubtitle, conversationProfileImageInstanceofMessageListViewModelMessageConversationImageText);
            BindingAdaptersKt.setVisible(this.imageAvatar, conversationProfileImageInstanceofMessageListViewModelMessageConversationImageUrl);
            TextViewBindingAdapter.setText(this.textName, subtitleConversationParticipantsName);
            TextViewBindingAdapter.setText(this.textDate, subtitleConversationTitle);
            BindingAdaptersKt.setVisible(this.viewDivider, conversationNotRead);
        }
    }
}
