/*
 * Abstract binding that exposes five views of its layout as final fields assigned once in the
 * constructor. It has no data variable and no static inflate methods, so instances come only
 * through a subclass constructor such as the one in this package.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Generated from /res/layout/item_study_plan.xml
 */
public abstract class ItemStudyPlanBinding extends ViewDataBinding {

    public final View indicatorView;

    public final TextView titleText;

    public final ImageView iconView;

    public final TextView subtitleText;

    public final TextView trailingText;

    /**
     * Parameter order is indicator, title, icon, subtitle, trailing; the implementation passes
     * slots 2, 5, 3, 4 and 1 in that order.
     */
    protected ItemStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   View indicatorView, TextView titleText, ImageView iconView, TextView subtitleText,
                                   TextView trailingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.trailingText = trailingText;
    }

}
