/*
 * Declares the views of a conversation row and the conversation it shows, leaving setConversation
 * and the rebind logic to a subclass. The static inflate methods create the row from its layout
 * and return the binding attached to it.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.message.school.MessageListViewModel;

public abstract class ListitemMessageConversationItemBinding extends ViewDataBinding {

    /**
     * Last conversation passed to setConversation; the subclass reads this field when it rebinds.
     */
    public MessageListViewModel.Message.Conversation mConversation;

    public final TextView textTitle;

    public final FrameLayout frameImage;

    public final TextView textSubtitle;

    public final ImageView imageAvatar;

    public final TextView textName;

    public final ConstraintLayout layoutRoot;

    public final TextView textDate;

    public final View viewDivider;
    /**
     * _localFieldCount is how many observable fields the subclass tracks; the view arguments are
     * stored as given and, being final, never change afterward.
     */
    public ListitemMessageConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textTitle, FrameLayout frameImage, TextView textSubtitle, ImageView imageAvatar, TextView textName, ConstraintLayout layoutRoot, TextView textDate, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.frameImage = frameImage;
        this.textSubtitle = textSubtitle;
        this.imageAvatar = imageAvatar;
        this.textName = textName;
        this.layoutRoot = layoutRoot;
        this.textDate = textDate;
        this.viewDivider = viewDivider;
    }

    public abstract void setConversation(MessageListViewModel.Message.Conversation conversation);

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static ListitemMessageConversationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }

    public static ListitemMessageConversationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the conversation layout under root, attaching it only when
        // attachToParent is true, and returns its binding, which is cast here to this type.
        return (ListitemMessageConversationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_message_conversation_item, root, attachToParent, bindingComponent);
    }
}
