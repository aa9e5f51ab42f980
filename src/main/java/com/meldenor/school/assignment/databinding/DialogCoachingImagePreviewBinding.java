/*
 * Declares a binding for a dialog layout holding one MessageAttachedImageView, exposed as
 * attachedImage. Its static inflate methods build the binding from
 * R.layout.dialog_coaching_image_preview.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView;

public abstract class DialogCoachingImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final MessageAttachedImageView attachedImage;

    protected DialogCoachingImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MessageAttachedImageView attachedImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachedImage = attachedImage;
    }

    /**
     * This overload calls DataBindingUtil.getDefaultComponent but forwards null as the component
     * to the four-argument inflate.
     */
    @NonNull
    public static DialogCoachingImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogCoachingImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id with the given root and attachToRoot, and returns
        // the binding typed as this class.
        return ViewDataBinding.<DialogCoachingImagePreviewBinding>inflateInternal(inflater, R.layout.dialog_coaching_image_preview, root, attachToRoot, component);
    }
}
