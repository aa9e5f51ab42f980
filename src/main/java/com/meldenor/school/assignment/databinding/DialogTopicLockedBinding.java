/*
 * Gives typed access to the title text, lock icon and message text of the dialog_topic_locked
 * layout. It also provides inflate overloads that build the layout and return the binding tied to
 * it.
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

public abstract class DialogTopicLockedBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final TextView messageText;

    /**
     * Keeps the views that a subclass found; _localFieldCount is the number of observable slots
     * reserved in the base.
     */
    protected DialogTopicLockedBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull TextView titleText, @NonNull ImageView lockIcon,
            @NonNull TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.lockIcon = lockIcon;
        this.messageText = messageText;
    }

    /**
     * Uses a null component by delegating to the four-argument overload.
     */
    @NonNull
    public static DialogTopicLockedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, and casts the binding
     * inflateInternal returns for this layout.
     */
    @NonNull
    public static DialogTopicLockedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogTopicLockedBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_topic_locked, root, attachToRoot, component);
    }
}
