/*
 * Abstract binding for a row that shows one ReadAloudTrainingItem through seven child views
 * exposed as final fields. setItem is abstract; the implementation in this package stores the item
 * in the protected field that getItem reads, marks it dirty and requests a rebind. The static
 * inflate methods obtain an instance from ViewDataBinding.inflateInternal with R.layout.U1.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.read_aloud_training.ReadAloudTrainingItem;

/**
 * DataBinding class for {@link ReadAloudTrainingItem}.
 * Generated from /res/layout/item_read_aloud_training.xml
 */
public abstract class ItemReadAloudTrainingBinding extends ViewDataBinding {

    /**
     * guideline and dividerView are found by id only; the implementation writes no values to them,
     * unlike the other five views.
     */
    public final Guideline guideline;

    public final ImageView iconView;

    public final View dividerView;

    public final TextView subtitleText;

    public final LinearLayout contentLayout;

    public final View indicatorView;

    public final TextView titleText;

    /**
     * Parameter order is not slot order; the implementation passes each bindings slot to its
     * parameter explicitly.
     */
    protected ItemReadAloudTrainingBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, Guideline guideline, ImageView iconView,
                                           View dividerView, TextView subtitleText, LinearLayout contentLayout,
                                           View indicatorView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.indicatorView = indicatorView;
        this.titleText = titleText;
    }

    /**
     * Abstract so the implementation can set a dirty bit and request a rebind along with storing
     * the item; the views are updated later by executeBindings, not by this call.
     */
    public abstract void setItem(ReadAloudTrainingItem item);

    /**
     * Returns the last item passed to setItem, or null before any call.
     */
    public ReadAloudTrainingItem getItem() { return item; }

    /**
     * Written by setItem and read once at the start of each executeBindings pass.
     */
    protected ReadAloudTrainingItem item;

    public static ItemReadAloudTrainingBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemReadAloudTrainingBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemReadAloudTrainingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.U1, root, attachToRoot, component);
    }

}
