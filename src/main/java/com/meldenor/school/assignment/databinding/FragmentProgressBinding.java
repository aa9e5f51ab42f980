/*
 * Holds the single ProgressBar of the progress layout in a public final field, which the
 * constructor sets once from the array its implementation builds.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    protected FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

}
