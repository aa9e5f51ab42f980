/*
 * Declares an abstract binding with two divider views and three TextViews, each set once by the
 * protected constructor. Static factories inflate R.layout.O through
 * ViewDataBinding.inflateInternal and cast the result to this type, and inflate delegates to
 * inflateWithComponent.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

abstract public class DialogPlayStoreNotEnabledBinding extends ViewDataBinding {
    public final View firstDivider;
    public final View secondDivider;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView actionText;

    /**
     * ViewDataBinding is initialised before the five views are stored. The final fields cannot be
     * reassigned after this constructor returns.
     */
    protected DialogPlayStoreNotEnabledBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, View firstDivider,
                                               View secondDivider, TextView titleText,
                                               TextView messageText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    /**
     * Passes null as the binding component to inflateWithComponent, which forwards it to
     * inflateInternal with R.layout.O.
     */
    public static DialogPlayStoreNotEnabledBinding inflate(LayoutInflater inflater,
                                                           ViewGroup container,
                                                           boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, container, attachToRoot, null);
    }

    /**
     * The cast throws ClassCastException if R.layout.O produces a different binding class.
     */
    public static DialogPlayStoreNotEnabledBinding inflateWithComponent(LayoutInflater inflater,
                                                                        ViewGroup container,
                                                                        boolean attachToRoot,
                                                                        Object bindingComponent) {
        return (DialogPlayStoreNotEnabledBinding) inflateInternal(inflater, R.layout.O, container, attachToRoot,
                bindingComponent);
    }
}
