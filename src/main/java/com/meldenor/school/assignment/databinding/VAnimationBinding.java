/*
 * Exposes the CircleView and two TextViews of an animation layout as final fields; this binding
 * has no variables, and the subclass locates the views.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

public abstract class VAnimationBinding extends androidx.databinding.ViewDataBinding {

    public final com.meldenor.school.assignment.ui.views.CircleView circleView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;



    /**
     * The constructor stores the views once; they cannot be replaced afterwards.
     */
    protected VAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.meldenor.school.assignment.ui.views.CircleView circleView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
