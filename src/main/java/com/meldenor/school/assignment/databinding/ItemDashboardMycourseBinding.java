/*
 * Base type for the dashboard my-course card binding. It exposes fifteen views and a nested
 * placeholder binding for an included layout as public final fields. It declares two boxed Boolean
 * variables, showPlaceholder and showEmpty, whose setters are left abstract for the subclass.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDashboardMycourseBinding extends ViewDataBinding  {

    // views
    public final Barrier barrier;
    public final ImageView badgeIcon;
    public final TextView actionText;
    public final FrameLayout frameContainer;
    public final TextView priceText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final RecyclerView courseList;
    public final TextView detailText;
    public final TextView emptyText;
    public final DashboardMycoursePlaceholderBinding placeholderBinding;
    public final TextView footerText;
    public final TextView headerText;
    public final ImageView iconView;
    /**
     * rootLayout and contentLayout are both ConstraintLayouts, so they are told apart by field
     * name, not by type.
     */
    public final ConstraintLayout rootLayout;

    //variables
    protected Boolean mShowPlaceholder;
    protected Boolean mShowEmpty;

    /**
     * The parameter order differs from the field order. Subclasses must pass views positionally as
     * listed here, with placeholderBinding twelfth.
     */
    protected ItemDashboardMycourseBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier
        , TextView actionText
        , TextView priceText
        , ConstraintLayout contentLayout
        , TextView titleText
        , ImageView badgeIcon
        , TextView subtitleText
        , FrameLayout frameContainer
        , ConstraintLayout rootLayout
        , RecyclerView courseList
        , TextView detailText
        , DashboardMycoursePlaceholderBinding placeholderBinding
        , TextView emptyText
        , ImageView iconView
        , TextView footerText
        , TextView headerText
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.barrier = barrier;
        this.badgeIcon = badgeIcon;
        this.actionText = actionText;
        this.frameContainer = frameContainer;
        this.priceText = priceText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.courseList = courseList;
        this.detailText = detailText;
        this.emptyText = emptyText;
        this.placeholderBinding = placeholderBinding;
        this.footerText = footerText;
        this.headerText = headerText;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }

    // getters and setters
    public abstract void setShowPlaceholder(Boolean ShowPlaceholder);

    /**
     * Takes a boxed Boolean, so callers may pass null; how null is treated is left to the
     * implementing subclass.
     */
    public abstract void setShowEmpty(Boolean ShowEmpty);
}
