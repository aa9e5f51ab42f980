/*
 * Declares the public view handles of an admin-bot text row and the message field that the
 * implementation subclass binds; the constructor only stores the two TextViews it is given.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemCoachingMessageTextAdminBotBinding extends ViewDataBinding {
    public final android.widget.TextView bodyText;
    public final android.widget.TextView titleText;
    /**
     * Written only through setTextAdmin and read on each bind; null is accepted and blanks both
     * texts.
     */
    protected com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextAdmin mTextAdmin;

    protected ListitemCoachingMessageTextAdminBotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bodyText
        , android.widget.TextView titleText
        ) {
        // Both arguments are TextViews, so swapping them still compiles; callers must keep the
        // body-then-title order.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.titleText = titleText;
    }
    public abstract void setTextAdmin(com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextAdmin textAdmin);
}
