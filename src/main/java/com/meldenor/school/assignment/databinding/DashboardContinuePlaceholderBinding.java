/*
 * Declares a binding for a loading placeholder: a ShimmerFrameLayout holding twelve plain
 * placeholder views, plus a loading flag that subclasses bind. The constructor assigns the views
 * once. Its parameter order places the shimmer layout between placeholderSix and placeholderSeven,
 * so the Impl subclass must pass its array slots in exactly that order. The loading field keeps
 * the last value given to setLoading. setLoading is abstract so the subclass can record the change
 * in its dirty flags and schedule a rebind.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class DashboardContinuePlaceholderBinding extends ViewDataBinding {
    @NonNull
    public final View placeholderOne;
    @NonNull
    public final View placeholderTwo;
    @NonNull
    public final View placeholderThree;
    @NonNull
    public final View placeholderFour;
    @NonNull
    public final View placeholderFive;
    @NonNull
    public final View placeholderSix;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final View placeholderSeven;
    @NonNull
    public final View placeholderEight;
    @NonNull
    public final View placeholderNine;
    @NonNull
    public final View placeholderTen;
    @NonNull
    public final View placeholderEleven;
    @NonNull
    public final View placeholderTwelve;
    /**
     * setLoading writes this before it sets the dirty bit, and executeBindings reads it after
     * taking the bits.
     */
    protected boolean loading;

    protected DashboardContinuePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View placeholderOne, View placeholderTwo, View placeholderThree
            , View placeholderFour, View placeholderFive, View placeholderSix
            , ShimmerFrameLayout shimmerLayout, View placeholderSeven, View placeholderEight
            , View placeholderNine, View placeholderTen, View placeholderEleven
            , View placeholderTwelve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderOne = placeholderOne;
        this.placeholderTwo = placeholderTwo;
        this.placeholderThree = placeholderThree;
        this.placeholderFour = placeholderFour;
        this.placeholderFive = placeholderFive;
        this.placeholderSix = placeholderSix;
        this.shimmerLayout = shimmerLayout;
        this.placeholderSeven = placeholderSeven;
        this.placeholderEight = placeholderEight;
        this.placeholderNine = placeholderNine;
        this.placeholderTen = placeholderTen;
        this.placeholderEleven = placeholderEleven;
        this.placeholderTwelve = placeholderTwelve;
    }

    public abstract void setLoading(boolean loading);
}
