/*
 * Abstract data binding for a reload layout, holding final references to a message text and two
 * linear layouts, one of them the root. It declares no bindable values, so callers set up these
 * views directly.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VReloadBinding extends ViewDataBinding {
    public final TextView messageText;

    public final LinearLayout retryLayout;

    public final LinearLayout rootLayout;

    protected VReloadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText,
            LinearLayout retryLayout, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.retryLayout = retryLayout;
        this.rootLayout = rootLayout;
    }
}
