/*
 * Gives direct access to the title, three buttons, two dividers and a fragment container of the
 * dialog_webdm layout. Unlike the other inflate helpers, its overloads take no parent: inflation
 * always uses a null root and never attaches, leaving the caller to place the returned view.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.meldenor.school.assignment.R;

public abstract class DialogWebdmBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the seven views a subclass found; _localFieldCount is the base's observable slot
     * count.
     */
    protected DialogWebdmBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull Button firstButton, @NonNull Button secondButton,
            @NonNull View firstDivider, @NonNull View secondDivider,
            @NonNull FragmentContainerView fragmentContainer, @NonNull Button thirdButton,
            @NonNull TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.fragmentContainer = fragmentContainer;
        this.thirdButton = thirdButton;
        this.titleText = titleText;
    }

    /**
     * Delegates with a null component, so inflation uses no custom binding component.
     */
    @NonNull
    public static DialogWebdmBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the view stays detached until the
     * caller adds it somewhere.
     */
    @NonNull
    public static DialogWebdmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogWebdmBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_webdm, null, false, component);
    }
}
