/*
 * Declares the single date text of a date label and the message detail it shows. A subclass
 * implements setDetail and writes the detail's date into the view.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail;

public abstract class ListitemMessageDateLabelBinding extends ViewDataBinding {

    public MessageDetail mDetail;
    public final TextView textDate;
    public ListitemMessageDateLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textDate = textDate;
    }

    public abstract void setDetail(MessageDetail detail);

}
