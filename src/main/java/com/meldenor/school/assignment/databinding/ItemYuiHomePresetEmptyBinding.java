/*
 * Holds the single TextView of an empty-state preset item layout, passed in by the concrete
 * subclass; the layout declares no variables.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemYuiHomePresetEmptyBinding extends ViewDataBinding {
    /**
     * View variables
     */
    public final android.widget.TextView emptyText;

    protected ItemYuiHomePresetEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
    }
}
