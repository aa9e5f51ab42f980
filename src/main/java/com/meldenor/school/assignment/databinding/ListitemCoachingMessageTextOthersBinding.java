/*
 * Exposes, as public final fields, the avatar, three text views and root RelativeLayout of a row
 * for another user's text message, plus the message field that the implementation subclass binds.
 * The constructor only stores the views it is given, and setTextOthers is left to the subclass.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemCoachingMessageTextOthersBinding extends ViewDataBinding {
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView bodyText;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    /**
     * Written through setTextOthers and read on each bind; a null value blanks the avatar and
     * every text.
     */
    protected com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextOthers mTextOthers;

    /**
     * The parameters come in a different order from the fields: root first, then avatar, body,
     * subtitle and title. Three are TextViews, so a mix-up still compiles.
     */
    protected ListitemCoachingMessageTextOthersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.ImageView avatarImage
        , android.widget.TextView bodyText
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.bodyText = bodyText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public abstract void setTextOthers(com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextOthers textOthers);
}
