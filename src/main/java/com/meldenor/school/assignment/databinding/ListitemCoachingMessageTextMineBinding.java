/*
 * Exposes, as public final fields, the root RelativeLayout and the title and body texts of a row
 * for the user's own text message, plus the message field that the implementation subclass binds;
 * there is no avatar.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemCoachingMessageTextMineBinding extends ViewDataBinding {
    public final android.widget.TextView bodyText;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleText;
    /**
     * Written through setTextMine and read on each bind; null blanks both texts.
     */
    protected com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextMine mTextMine;

    /**
     * The order is root, title, body, which the implementation fills from binding slots 4, 2 and
     * 1; title and body are both TextViews, so swapping them still compiles.
     */
    protected ListitemCoachingMessageTextMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView bodyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    public abstract void setTextMine(com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextMine textMine);
}
