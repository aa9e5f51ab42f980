/*
 * Exposes the two divider views and three text views of the dialog_upgrade layout as fields. It
 * offers inflate overloads that create the layout and return its binding, so a dialog can set
 * texts and listeners directly.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class DialogUpgradeBinding extends ViewDataBinding {

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView actionText;

    /**
     * Stores views a subclass found in the layout; _localFieldCount sets the base's observable
     * slot count.
     */
    protected DialogUpgradeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull View firstDivider, @NonNull View secondDivider,
            @NonNull TextView titleText, @NonNull TextView bodyText, @NonNull TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.actionText = actionText;
    }

    /**
     * Delegates with a null component so that no custom binding component is used.
     */
    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, and casts the binding
     * inflateInternal returns for dialog_upgrade.
     */
    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogUpgradeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_upgrade, root, attachToRoot, component);
    }
}
