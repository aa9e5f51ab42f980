/*
 * Holds the step bar LinearLayout of a layout binding and passes the binding component, root view
 * and observed-field count to ViewDataBinding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VStepBarBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout stepBar;

    public VStepBarBinding(Object _bindingComponent, View _root,
                           int _localFieldCount, android.widget.LinearLayout stepBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepBar = stepBar;
    }
}
