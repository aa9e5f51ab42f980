/*
 * Declares an abstract binding with five final view references: a button, three text views and a
 * scroll view. Each is set once by the protected constructor. DialogMaintenanceModeBindingImpl
 * supplies the views from its slot array.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class DialogMaintenanceModeBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView titleText;
    public final TextView messageText;
    public final ScrollView scrollView;
    public final TextView footerText;

    /**
     * Views are stored in parameter order, which is not the slot order the subclass reads them
     * from.
     */
    protected DialogMaintenanceModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button actionButton, TextView titleText, TextView messageText,
                                           ScrollView scrollView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }
}
