/*
 * Abstract binding for a student-group row. It exposes the row's icon image view and its title and
 * subtitle text views. It has no variables or setters, only these view references.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemStudentGroupBinding extends ViewDataBinding {

    public final ImageView groupIcon;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Parameters come in the order icon, title, subtitle; the subclass supplies slots 1, 2 and 3
     * in that order.
     */
    protected ListitemStudentGroupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView groupIcon, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupIcon = groupIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
