/*
 * Holds the title and body text views of a dialog layout, set by a subclass through the
 * constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoDownloadGuideBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    /**
     * _localFieldCount is the number of observable slots the base binding reserves.
     */
    protected DialogVideoDownloadGuideBinding(@NonNull Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @NonNull TextView titleText,
            @NonNull TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
}
