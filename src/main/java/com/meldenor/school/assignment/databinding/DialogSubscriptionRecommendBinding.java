/*
 * Exposes the title and body text views of the dialog_subscription_recommend layout as fields. It
 * provides inflate overloads that create the layout and return its binding.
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

public abstract class DialogSubscriptionRecommendBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    /**
     * Stores views already found by a subclass; _localFieldCount sets how many observable slots
     * the base reserves.
     */
    protected DialogSubscriptionRecommendBinding(@NonNull Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @NonNull TextView titleText,
            @NonNull TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /**
     * Delegates with a null component, so no custom binding component takes part in inflation.
     */
    @NonNull
    public static DialogSubscriptionRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, and casts the binding that
     * inflateInternal returns for this layout.
     */
    @NonNull
    public static DialogSubscriptionRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSubscriptionRecommendBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_subscription_recommend, root, attachToRoot, component);
    }
}
