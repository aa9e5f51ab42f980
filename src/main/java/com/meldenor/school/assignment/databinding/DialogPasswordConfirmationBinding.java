/*
 * Declares an abstract binding that holds three TextViews and a ProfileValidationTextInputLayout,
 * assigned once in the protected constructor after ViewDataBinding's own setup.
 * DialogPasswordConfirmationBindingImpl is the subclass shown that fills them.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;

abstract public class DialogPasswordConfirmationBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ProfileValidationTextInputLayout passwordLayout;
    public final TextView hintText;
    public final TextView actionText;

    /**
     * passwordLayout has the app type ProfileValidationTextInputLayout, so the subclass cast of
     * its slot must match that type.
     */
    protected DialogPasswordConfirmationBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, TextView titleText,
                                                ProfileValidationTextInputLayout passwordLayout,
                                                TextView hintText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.passwordLayout = passwordLayout;
        this.hintText = hintText;
        this.actionText = actionText;
    }
}
