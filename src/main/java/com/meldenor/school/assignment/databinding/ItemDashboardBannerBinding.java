/*
 * Exposes the single banner view of a dashboard banner item as a public final field set by the
 * constructor; there are no bindable variables.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.banner.MultipleBannerView;

public abstract class ItemDashboardBannerBinding extends ViewDataBinding  {

    // views
    public final MultipleBannerView banner;

    protected ItemDashboardBannerBinding(Object bindingComponent, View root, int localFieldCount
        , MultipleBannerView banner
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.banner = banner;
    }
}
