/*
 * Declares a binding for a caution message row with an icon, a title and a message inside a
 * ConstraintLayout, kept as public final fields. The Impl subclass supplies them in the
 * constructor's order: titleText, messageText, iconImage, then rootLayout.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CautionBoxMessageListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected CautionBoxMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, TextView messageText, ImageView iconImage
            , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }
}
