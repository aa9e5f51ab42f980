/*
 * Abstract binding that exposes no views and no variables; it only passes the component, root and
 * local field count to ViewDataBinding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Generated from /res/layout/item_switch_account_if_user_exists.xml
 */
public abstract class ItemSwitchAccountIfUserExistsBinding extends ViewDataBinding {

    protected ItemSwitchAccountIfUserExistsBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
