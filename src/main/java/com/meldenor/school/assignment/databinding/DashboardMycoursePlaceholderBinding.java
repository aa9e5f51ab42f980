/*
 * Declares a binding for a layout with a ShimmerFrameLayout and a loading flag. setLoading is
 * abstract so the Impl subclass can record the change and rebind. The loading field holds the last
 * value set.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class DashboardMycoursePlaceholderBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    protected boolean loading;

    protected DashboardMycoursePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setLoading(boolean loading);
}
