/*
 * Frame layout that hands its expanded/collapsed display to an Impl strategy, which it creates and
 * initializes during construction and forwards setExpanded calls to. It overrides state saving and
 * restoring so that only this view's own state is handled. Its children's state is left out, so
 * the indicator image reflects only the most recent setExpanded call.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

public class ExpandableItemIndicatorView extends FrameLayout {

    private Impl impl;


    public ExpandableItemIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupImpl(context, attrs, 0);
    }


    /**
     * Called from the constructor, so an override runs before any subclass fields are initialized;
     * it must leave impl non-null for setExpanded.
     */
    protected void setupImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        this.impl = new ExpandableItemIndicatorImplAnim();
        this.impl.initialize(context, attrs, defStyleAttr, this);
    }


    public void setExpanded(boolean expanded, boolean animate) {
        impl.setExpanded(expanded, animate);
    }


    @Override
    protected void dispatchRestoreInstanceState(SparseArray container) {
        // Restores only this view's own state, skipping the children that the Impl inflated.
        super.dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray container) {
        // Saves only this view's own state, so the child image's state never enters the container.
        super.dispatchFreezeSelfOnly(container);
    }


    /**
     * Strategy contract: initialize is called once with the host view, and setExpanded may be
     * called after that.
     */
    abstract static class Impl {

        public abstract void initialize(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicatorView super_);

        public abstract void setExpanded(boolean expanded, boolean animate);

    }

}
