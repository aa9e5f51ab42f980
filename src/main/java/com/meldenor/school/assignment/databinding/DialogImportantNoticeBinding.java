/*
 * Defines the abstract binding type for one dialog layout. It holds seven final view references,
 * assigned once by the protected constructor, and two static factories that inflate R.layout.K and
 * return the result typed as this class. inflate supplies DataBindingUtil's default component and
 * delegates to inflateWithComponent, which calls ViewDataBinding.inflateInternal.
 * DialogImportantNoticeBindingImpl is the subclass shown that supplies the views.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * Abstract, so the field values come from a subclass constructor. Callers read the views straight
 * from these public fields.
 */
abstract public class DialogImportantNoticeBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ScrollView scrollView;
    public final View firstDivider;
    public final View secondDivider;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * ViewDataBinding is set up first, then each view is stored. The fields are final, so this is
     * the only place they can be assigned, and they never change after construction.
     */
    protected DialogImportantNoticeBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount,
                                           Button primaryButton, Button secondaryButton,
                                           ScrollView scrollView, View firstDivider,
                                           View secondDivider, TextView titleText,
                                           TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.scrollView = scrollView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Passes the default binding component. Use inflateWithComponent to supply another one.
     */
    public static DialogImportantNoticeBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return inflateWithComponent(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of x is cast to this type, so the cast throws ClassCastException if R.layout.K
     * yields a different binding class.
     */
    public static DialogImportantNoticeBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container,
                                                                    boolean attachToRoot, Object bindingComponent) {
        // bindingComponent is passed through unchanged. attachToRoot follows the LayoutInflater
        // rule that decides whether the inflated root is added to container.
        return (DialogImportantNoticeBinding) inflateInternal(inflater, R.layout.K, container, attachToRoot,
                bindingComponent);
    }
}
