/*
 * Base class for a binding that shows one nullable String. It holds the string in a protected
 * field and offers static inflate helpers built on the R.layout.z1 layout. The subclass implements
 * setText, which stores the string and schedules a rebind.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ItemDictationTextBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected java.lang.String text;

    protected ItemDictationTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemDictationTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemDictationTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout with the given parent and attach flag and returns the binding
        // attached to the new root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.z1, root, attachToRoot, bindingComponent);
    }

    public abstract void setText(@Nullable java.lang.String Text);
}
