/*
 * Declares a binding for a dialog layout with a confirm Button and a close ImageView. Its static
 * inflate methods build the binding from R.layout.dialog_after_submitted_examination. Both
 * overloads end in ViewDataBinding.inflateInternal, which inflates the layout and returns the
 * matching binding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class DialogAfterSubmittedExaminationBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView closeImage;

    protected DialogAfterSubmittedExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton, ImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
    }

    /**
     * This overload forwards a null component, so no DataBindingComponent is supplied for this
     * inflation.
     */
    @NonNull
    public static DialogAfterSubmittedExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogAfterSubmittedExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: with true the view is added to root, and with
        // false root only supplies layout parameters.
        return ViewDataBinding.<DialogAfterSubmittedExaminationBinding>inflateInternal(inflater, R.layout.dialog_after_submitted_examination, root, attachToRoot, component);
    }
}
