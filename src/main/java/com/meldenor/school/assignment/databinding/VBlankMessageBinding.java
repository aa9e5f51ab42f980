/*
 * Declares the views of a blank message layout (title, subtitle, icon, footer and the root
 * LinearLayout) and its BlankMessageView.UiModel variable. A subclass maps the views and applies
 * the model.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

public abstract class VBlankMessageBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout layoutRoot;
    public final android.widget.TextView footerView;
    // variables
    protected com.meldenor.school.assignment.ui.views.BlankMessageView.UiModel mUiModel;



    /**
     * The constructor only stores the views it is given, and the final fields fix them for the
     * binding's lifetime.
     */
    protected VBlankMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.ImageView iconView
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.layoutRoot = layoutRoot;
        this.footerView = footerView;
    }

    /**
     * The subclass is expected to store the model into mUiModel and schedule a rebind.
     */
    public abstract void setUiModel(com.meldenor.school.assignment.ui.views.BlankMessageView.UiModel UiModel);
}
