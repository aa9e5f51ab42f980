/*
 * Holds the four views of a content-fetch error item (retry button, error icon, title text and
 * message text) as public final fields, set once by the constructor. It declares no bindable
 * variables.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemContentFetchErrorBinding extends ViewDataBinding  {

    // views
    public final Button retryButton;
    public final ImageView errorIcon;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * messageText comes before titleText in the parameters, so subclasses must keep this
     * positional order rather than the field order.
     */
    protected ItemContentFetchErrorBinding(Object bindingComponent, View root, int localFieldCount
        , Button retryButton
        , ImageView errorIcon
        , TextView messageText
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.retryButton = retryButton;
        this.errorIcon = errorIcon;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
