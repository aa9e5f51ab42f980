/*
 * Declares the view fields and the single boolean variable of a placeholder layout made of eight
 * plain views and a ShimmerFrameLayout. A subclass locates the views, implements setVisible and
 * applies the flag on rebind.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

public abstract class TopicRecommendPlaceholderBinding extends androidx.databinding.ViewDataBinding {

    public final View placeholderView1;
    public final View placeholderView2;
    public final View placeholderView3;
    public final View placeholderView4;
    public final View placeholderView5;
    public final View placeholderView6;
    public final View placeholderView7;
    public final View placeholderView8;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    // variables
    protected boolean mVisible;



    /**
     * The constructor only stores the views it is given; the fields are final, so the view
     * references never change afterwards.
     */
    protected TopicRecommendPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View placeholderView1
        , View placeholderView2
        , View placeholderView3
        , View placeholderView4
        , View placeholderView5
        , View placeholderView6
        , View placeholderView7
        , View placeholderView8
        , com.facebook.shimmer.ShimmerFrameLayout shimmerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView1 = placeholderView1;
        this.placeholderView2 = placeholderView2;
        this.placeholderView3 = placeholderView3;
        this.placeholderView4 = placeholderView4;
        this.placeholderView5 = placeholderView5;
        this.placeholderView6 = placeholderView6;
        this.placeholderView7 = placeholderView7;
        this.placeholderView8 = placeholderView8;
        this.shimmerView = shimmerView;
    }

    /**
     * The subclass stores the flag, marks the binding dirty and schedules a rebind.
     */
    public abstract void setVisible(boolean visible);

}
