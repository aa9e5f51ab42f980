/*
 * Base binding for the v_explanation layout. It keeps the layout's image, frame and text views
 * plus the binding of the included item_quiz_explanation layout, and inflates through the data
 * binding library. It declares no variables, so VExplanationBindingImpl only forwards binding
 * passes and invalidation to the included binding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class VExplanationBinding extends ViewDataBinding {

    public final ImageView imageView;
    /**
     * Binding of the included layout. The subclass forwards invalidation, pending checks and
     * binding passes to it.
     */
    public final ItemQuizExplanationBinding explanationBinding;
    public final FrameLayout frameLayout;
    public final TextView textView;

    protected VExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , ItemQuizExplanationBinding explanationBinding
            , FrameLayout frameLayout
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.explanationBinding = explanationBinding;
        this.frameLayout = frameLayout;
        this.textView = textView;
    }

    public static VExplanationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes on the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VExplanationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (VExplanationBinding) inflateInternal(inflater, R.layout.v_explanation, root, attachToRoot, bindingComponent);
    }

}
