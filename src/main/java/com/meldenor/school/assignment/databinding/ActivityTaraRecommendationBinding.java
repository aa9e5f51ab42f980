/*
 * Declares a binding whose only view is a ComposeView, exposed as composeView; the Impl subclass
 * finds that view and passes it to this constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaraRecommendationBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;

    protected ActivityTaraRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
