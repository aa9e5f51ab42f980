/*
 * Abstract binding that exposes the three views of a multiple-banner layout: a
 * NestedScrollableHost, a WrapContentViewPager and a CustomCirclePageIndicator. It holds no model
 * state and declares no setters; VMultipleBannerBindingImpl locates the views and assigns these
 * fields.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.NestedScrollableHost;
import com.meldenor.school.assignment.ui.views.CustomCirclePageIndicator;
import com.meldenor.school.assignment.ui.views.WrapContentViewPager;

public abstract class VMultipleBannerBinding extends ViewDataBinding {

    public final NestedScrollableHost scrollHost;
    public final CustomCirclePageIndicator pageIndicator;
    public final WrapContentViewPager viewPager;

    protected VMultipleBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NestedScrollableHost scrollHost
            , CustomCirclePageIndicator pageIndicator
            , WrapContentViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollHost = scrollHost;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

}
