/*
 * Declares a binding for a layout made of a RelativeLayout root and one TextView, exposed as
 * rootLayout and messageText. The Impl subclass finds both views and passes them to the
 * constructor in that order.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CoachingTodoFilterEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView messageText;

    protected CoachingTodoFilterEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }
}
