/*
 * Exposes the six views of a chapter-search loading item as public final fields, set once by the
 * constructor; it declares no bindable variables.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChapterSearchLoadingBinding extends ViewDataBinding  {

    // views
    public final View endView;
    public final View bottomView;
    public final View centerView;
    public final Guideline guideline;
    public final View startView;
    public final View topView;

    /**
     * The parameter order differs from the field order. Subclasses must pass views in this order:
     * start, end, top, bottom, center, guideline.
     */
    protected ItemChapterSearchLoadingBinding(Object bindingComponent, View root, int localFieldCount
        , View startView
        , View endView
        , View topView
        , View bottomView
        , View centerView
        , Guideline guideline
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.endView = endView;
        this.bottomView = bottomView;
        this.centerView = centerView;
        this.guideline = guideline;
        this.startView = startView;
        this.topView = topView;
    }
}
