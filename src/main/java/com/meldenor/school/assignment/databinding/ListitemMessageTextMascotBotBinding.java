/*
 * Declares the view fields and the item variable for a mascot-bot message row. The constructor
 * only stores the views that a subclass has located, and the subclass binds them by implementing
 * setMascot.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail;

public abstract class ListitemMessageTextMascotBotBinding extends ViewDataBinding {
    // views
    public final RelativeLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView contentText;
    public final TextView timeText;
    // variables
    public MessageDetail.TextMascot mascot;

    public ListitemMessageTextMascotBotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageView avatarImage
        , TextView nameText
        , TextView contentText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.contentText = contentText;
        this.timeText = timeText;
    }
    /**
     * Implementations store the item, mark it dirty and schedule a rebind of the views above.
     */
    public abstract void setMascot(MessageDetail.TextMascot mascot);

}
