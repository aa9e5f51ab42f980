/*
 * Abstract binding exposing two views, iconView and titleText, as final fields set once in the
 * constructor; it declares no variables or inflate methods.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Generated from /res/layout/item_switch_account_unless_user_exists.xml
 */
public abstract class ItemSwitchAccountUnlessUserExistsBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleText;

    /**
     * Passes the component, root and local field count up unchanged and stores the two views.
     */
    protected ItemSwitchAccountUnlessUserExistsBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, ImageView iconView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }

}
