/*
 * Abstract data binding for a segment control tab layout whose one referenced view, labelText, is
 * stored once by the constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VSegmentControlTabBinding extends ViewDataBinding {
    public final TextView labelText;

    protected VSegmentControlTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
}
