/*
 * Base class for a binding that exposes one title TextView and has no variables.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ItemGuidanceLessonTitleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleView;

    protected ItemGuidanceLessonTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView TitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = TitleView;
    }
}
