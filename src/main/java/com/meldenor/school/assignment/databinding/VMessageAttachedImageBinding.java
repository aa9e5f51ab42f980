/*
 * Abstract binding that exposes a PhotoView and a ProgressBar from an attached-image layout. It
 * declares no variables and no inflate helpers; VMessageAttachedImageBindingImpl fills the two
 * fields.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class VMessageAttachedImageBinding extends ViewDataBinding {

    public final PhotoView photoView;
    public final ProgressBar loadingIndicator;

    protected VMessageAttachedImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PhotoView photoView
            , ProgressBar loadingIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.loadingIndicator = loadingIndicator;
    }

}
