/*
 * Holds the views and the item variable for a row showing the user's own text message. A subclass
 * finds the views and implements setMine.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail;

public abstract class ListitemMessageTextMineBinding extends ViewDataBinding {
    // views
    public final RelativeLayout rootLayout;
    public final TextView contentText;
    public final TextView timeText;
    // variables
    public MessageDetail.TextMine mine;

    public ListitemMessageTextMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , TextView contentText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.timeText = timeText;
    }
    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setMine(MessageDetail.TextMine mine);

}
