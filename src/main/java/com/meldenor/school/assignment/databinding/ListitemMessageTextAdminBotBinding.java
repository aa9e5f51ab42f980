/*
 * Declares the body and time text views of a text row and the MessageDetail.TextAdmin it shows. A
 * subclass implements setTextAdmin and writes the detail onto the two views.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail;

public abstract class ListitemMessageTextAdminBotBinding extends ViewDataBinding {

    /**
     * Last TextAdmin passed to setTextAdmin; the subclass reads this field when it rebinds.
     */
    public MessageDetail.TextAdmin mTextAdmin;
    public final TextView textBody;
    public final TextView textTime;
    public ListitemMessageTextAdminBotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textBody, TextView textTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textBody = textBody;
        this.textTime = textTime;
    }

    public abstract void setTextAdmin(MessageDetail.TextAdmin TextAdmin);

}
