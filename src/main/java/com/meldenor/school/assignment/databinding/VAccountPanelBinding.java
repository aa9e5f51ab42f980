/*
 * Holds the views of an account panel and the AccountPanelView.UiModel assigned to it. A subclass
 * maps the views, implements setUiModel and applies the model on rebind; getUiModel returns the
 * last stored model, or null before any call.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

public abstract class VAccountPanelBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This field is written only by the subclass setter and read by the binding pass.
     */
    protected com.meldenor.school.assignment.ui.views.AccountPanelView.UiModel mUiModel;

    public final android.widget.Space spacer;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final com.meldenor.school.assignment.ui.views.UserStatusView statusView;
    public final android.widget.TextView badgeView;



    protected VAccountPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Space spacer
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , com.meldenor.school.assignment.ui.views.UserStatusView statusView
        , android.widget.TextView badgeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.badgeView = badgeView;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind; null is accepted
     * and clears the displayed values.
     */
    public abstract void setUiModel(com.meldenor.school.assignment.ui.views.AccountPanelView.UiModel uiModel);

    public com.meldenor.school.assignment.ui.views.AccountPanelView.UiModel getUiModel() {
        return mUiModel;
    }
}
