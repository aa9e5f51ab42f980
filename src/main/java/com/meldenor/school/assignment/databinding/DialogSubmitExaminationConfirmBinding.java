/*
 * Holds direct references to the three views of the dialog_submit_examination_confirm layout: a
 * primary text, an icon and a secondary text. It also offers static inflate methods that build
 * that layout and return its binding, so callers reach each view without looking it up by ID.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class DialogSubmitExaminationConfirmBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView secondaryText;

    /**
     * Receives views that a subclass has already located; _localFieldCount is the number of
     * observable slots the base binding reserves for change tracking.
     */
    protected DialogSubmitExaminationConfirmBinding(@NonNull Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @NonNull TextView primaryText,
            @NonNull ImageView iconImage, @NonNull TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.iconImage = iconImage;
        this.secondaryText = secondaryText;
    }

    /**
     * Passes a null component to the four-argument overload, so inflation uses no custom binding
     * component.
     */
    @NonNull
    public static DialogSubmitExaminationConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
     * and returns the binding made for that layout; the cast assumes that binding is this type or
     * a subclass.
     */
    @NonNull
    public static DialogSubmitExaminationConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSubmitExaminationConfirmBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_submit_examination_confirm, root, attachToRoot, component);
    }
}
