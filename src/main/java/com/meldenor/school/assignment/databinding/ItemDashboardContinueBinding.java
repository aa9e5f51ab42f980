/*
 * Base type for the dashboard continue-card binding. It exposes the card's views as public final
 * fields, plus a nested placeholder binding for an included layout. It holds a BasicItemViewState
 * variable whose setter is left to the subclass.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.ui.dashboard.home.BasicItemViewState;

public abstract class ItemDashboardContinueBinding extends ViewDataBinding  {

    // views
    public final Barrier barrier;
    public final TextView countText;
    public final View divider;
    public final FrameLayout frameContainer;
    public final TextView footerText;
    public final Group groupContent;
    public final ImageView iconView;
    /**
     * This field holds a child binding rather than a view. The subclass registers it as contained
     * and forwards invalidation, pending checks and execution to it.
     */
    public final DashboardContinuePlaceholderBinding placeholderBinding;
    public final RecyclerView recyclerList;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView badgeText;

    //variables
    protected BasicItemViewState mViewState;

    /**
     * The parameter order differs from the field order, so subclasses must pass views in exactly
     * this positional order.
     */
    protected ItemDashboardContinueBinding(Object bindingComponent, View root, int localFieldCount
        , TextView countText
        , Barrier barrier
        , View divider
        , TextView footerText
        , ImageView iconView
        , TextView badgeText
        , Group groupContent
        , FrameLayout frameContainer
        , RecyclerView recyclerList
        , TextView subtitleText
        , DashboardContinuePlaceholderBinding placeholderBinding
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.countText = countText;
        this.barrier = barrier;
        this.divider = divider;
        this.footerText = footerText;
        this.iconView = iconView;
        this.groupContent = groupContent;
        this.frameContainer = frameContainer;
        this.recyclerList = recyclerList;
        this.subtitleText = subtitleText;
        this.placeholderBinding = placeholderBinding;
        this.titleText = titleText;
        this.badgeText = badgeText;
    }

    // getters and setters
    public abstract void setViewState(BasicItemViewState ViewState);

    /**
     * Returns the state last passed to setViewState, which is null until that is called.
     */
    public BasicItemViewState getViewState() {
        return this.mViewState;
    }
}
