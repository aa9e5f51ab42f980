/*
 * Abstract binding exposing two views, iconView and titleText, of a layout with no data variables.
 * Instances come from the static inflate methods, which pass R.layout.V1 to
 * ViewDataBinding.inflateInternal; the three-argument form uses a null component.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * Generated from /res/layout/item_read_aloud_training_header.xml
 */
public abstract class ItemReadAloudTrainingHeaderBinding extends ViewDataBinding {

    /**
     * Both fields are set once in the constructor, and the implementation binds no values to them,
     * so callers fill them directly.
     */
    public final ImageView iconView;

    public final TextView titleText;

    protected ItemReadAloudTrainingHeaderBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, ImageView iconView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }

    /**
     * Delegates to the four-argument form with a null binding component.
     */
    public static ItemReadAloudTrainingHeaderBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemReadAloudTrainingHeaderBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning a binding of this type for R.layout.V1.
        return (ItemReadAloudTrainingHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.V1, root, attachToRoot, component);
    }

}
