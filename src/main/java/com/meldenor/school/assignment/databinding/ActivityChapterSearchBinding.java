/*
 * Base binding for a layout with a FrameLayout container and a Toolbar, exposing both as final
 * fields set once at construction.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChapterSearchBinding extends ViewDataBinding {


    public final FrameLayout container;

    public final Toolbar toolbar;


    /**
     * _localFieldCount tells the base class how many observable fields to track; the shown
     * subclass passes 0.
     */
    protected ActivityChapterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
    FrameLayout container, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
}
