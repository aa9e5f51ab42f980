/*
 * Base binding for a layout with a single TextView, exposed as a final field set once at
 * construction.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCopyrightBinding extends ViewDataBinding {


    public final TextView copyrightText;


    /**
     * _localFieldCount is the number of observable fields to track; the shown subclass passes 0.
     */
    protected ActivityCopyrightBinding(Object _bindingComponent, View _root, int _localFieldCount,
    TextView copyrightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyrightText = copyrightText;
    }
}
