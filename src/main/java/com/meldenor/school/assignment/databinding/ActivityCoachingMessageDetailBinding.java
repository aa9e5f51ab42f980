/*
 * Base binding for a layout with a FragmentContainerView and a Toolbar, both exposed as final
 * fields fixed at construction.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityCoachingMessageDetailBinding extends ViewDataBinding {


    public final FragmentContainerView fragmentContainer;

    public final Toolbar toolbar;


    /**
     * _localFieldCount is the number of observable fields the base class tracks; the shown
     * subclass passes 0.
     */
    protected ActivityCoachingMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
    FragmentContainerView fragmentContainer, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
