/*
 * Declares the error text view of an error row and the MessageDetail.Error it shows; a subclass
 * implements setError and fills the view.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail;

public abstract class ListitemMessageErrorBinding extends ViewDataBinding {

    public MessageDetail.Error mError;
    public final TextView textError;
    public ListitemMessageErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textError = textError;
    }

    public abstract void setError(MessageDetail.Error error);

}
