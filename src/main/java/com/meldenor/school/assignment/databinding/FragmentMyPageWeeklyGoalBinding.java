/*
 * Abstract binding for a layout with a single NotToSwipeViewPager, exposed as the public pager
 * field; it declares no binding variables.
 */
package com.meldenor.school.assignment.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyPageWeeklyGoalBinding extends ViewDataBinding {

    public final com.meldenor.school.assignment.ui.views.NotToSwipeViewPager pager;
    protected FragmentMyPageWeeklyGoalBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount,
          com.meldenor.school.assignment.ui.views.NotToSwipeViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.pager = pager;
    }
}
