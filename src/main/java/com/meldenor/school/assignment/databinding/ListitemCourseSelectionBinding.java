/*
 * Holds the container FrameLayout and the label TextView of a course selection row as public
 * fields, with no data variable and no binding logic of its own.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemCourseSelectionBinding extends ViewDataBinding {

    // views
    public final FrameLayout container;
    public final TextView labelText;

    protected ListitemCourseSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
, FrameLayout container
, TextView labelText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.labelText = labelText;
        }
}
