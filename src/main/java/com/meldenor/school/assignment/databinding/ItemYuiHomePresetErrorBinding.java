/*
 * Holds the single TextView of an error-state preset item layout, supplied by the concrete
 * subclass; the layout declares no variables.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemYuiHomePresetErrorBinding extends ViewDataBinding {
    /**
     * View variables
     */
    public final android.widget.TextView errorText;

    protected ItemYuiHomePresetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
    }
}
