/*
 * Declares an abstract binding that holds two TextViews, set once by the protected constructor.
 * Its static factories inflate R.layout.L through ViewDataBinding.inflateInternal and cast the
 * result to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

abstract public class DialogLogoutConfirmationBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * ViewDataBinding receives the component, root and field count before the two views are
     * stored. DialogLogoutConfirmationBindingImpl passes slot 1 as primaryText and slot 2 as
     * secondaryText.
     */
    protected DialogLogoutConfirmationBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, TextView primaryText,
                                              TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Unlike DialogImportantNoticeBinding.inflate, this method hands null rather than the default
     * component to inflateWithComponent, which passes it on to inflateInternal unchanged.
     */
    public static DialogLogoutConfirmationBinding inflate(LayoutInflater inflater,
                                                          ViewGroup container,
                                                          boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, container, attachToRoot, null);
    }

    /**
     * Casting the result of x throws ClassCastException if R.layout.L yields another binding type.
     */
    public static DialogLogoutConfirmationBinding inflateWithComponent(LayoutInflater inflater,
                                                                       ViewGroup container,
                                                                       boolean attachToRoot,
                                                                       Object bindingComponent) {
        return (DialogLogoutConfirmationBinding) inflateInternal(inflater, R.layout.L, container, attachToRoot,
                bindingComponent);
    }
}
