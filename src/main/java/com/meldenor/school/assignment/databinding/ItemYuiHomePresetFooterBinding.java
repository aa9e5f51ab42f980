/*
 * Binding base for a preset footer layout that exposes no views and declares no variables. It only
 * forwards its arguments to ViewDataBinding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemYuiHomePresetFooterBinding extends ViewDataBinding {

    protected ItemYuiHomePresetFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
