/*
 * Holds typed references to the views of the link-account screen. It has an email field and a
 * password field, each inside a ProfileValidationTextInputLayout, a submit button inside a button
 * container, several text and image views, and the scroll view that wraps the whole layout. A
 * subclass finds these views in an inflated hierarchy and passes them to the protected
 * constructor, which stores each one in a public final field. Fragment code then reads the widgets
 * directly instead of looking them up by id. No binding variables are declared, so the class
 * carries views only.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;

public abstract class FragmentLinkAccountBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout buttonContainer;
    @NonNull
    public final Space spacer;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatTextView textView15;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final AppCompatTextView textView14;
    @NonNull
    public final AppCompatTextView textView13;
    @NonNull
    public final ProfileValidationTextInputLayout textInputLayout4;
    @NonNull
    public final TextInputEditText passwordInput;
    /**
     * The scroll view is the root of the layout: the subclass takes it from slot 0 of the mapped
     * view array.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ProfileValidationTextInputLayout emailInputLayout;
    @NonNull
    public final TextInputEditText emailInput;

    /**
     * Each view argument is stored unchanged in the field of the same name. The first three
     * arguments go to ViewDataBinding, where _localFieldCount is the number of observable fields
     * this binding watches; FragmentLinkAccountBindingImpl passes zero.
     */
    protected FragmentLinkAccountBinding(@Nullable Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, FrameLayout buttonContainer,
            Space spacer, View line1, View line2, FrameLayout containerFrame,
            ConstraintLayout containerLayout, AppCompatTextView textView15, FrameLayout frameLayout2,
            Button submitButton, ImageView imageView5, AppCompatTextView textView14,
            AppCompatTextView textView13, ProfileValidationTextInputLayout textInputLayout4,
            TextInputEditText passwordInput, ScrollView scrollView,
            ProfileValidationTextInputLayout emailInputLayout, TextInputEditText emailInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.spacer = spacer;
        this.line1 = line1;
        this.line2 = line2;
        this.containerFrame = containerFrame;
        this.containerLayout = containerLayout;
        this.textView15 = textView15;
        this.frameLayout2 = frameLayout2;
        this.submitButton = submitButton;
        this.imageView5 = imageView5;
        this.textView14 = textView14;
        this.textView13 = textView13;
        this.textInputLayout4 = textInputLayout4;
        this.passwordInput = passwordInput;
        this.scrollView = scrollView;
        this.emailInputLayout = emailInputLayout;
        this.emailInput = emailInput;
    }
}
