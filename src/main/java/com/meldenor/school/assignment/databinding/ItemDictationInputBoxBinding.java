/*
 * Base class for the dictation input box binding. It holds the nullable LetterData in a protected
 * field and offers static inflate helpers that build the binding from the R.layout.y1 layout. The
 * subclass implements setData, which stores the data and schedules a rebind.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.dictation.LetterData;

public abstract class ItemDictationInputBoxBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected LetterData letterData;

    protected ItemDictationInputBoxBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemDictationInputBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemDictationInputBoxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout with the given parent and attach flag and returns the binding
        // attached to the new root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.y1, root, attachToRoot, bindingComponent);
    }

    public abstract void setData(@Nullable LetterData Data);
}
