/*
 * Exposes the single TextView of a course selection header row as titleText, without variables or
 * binding logic.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemCourseSelectionHeaderBinding extends ViewDataBinding {

    // views
    public final TextView titleText;

    protected ListitemCourseSelectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView titleText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        }
}
