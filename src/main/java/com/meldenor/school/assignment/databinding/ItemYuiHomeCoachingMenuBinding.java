/*
 * Holds the two Boolean layout variables and the public view references of a coaching menu item
 * layout: dividers, separators, text views, icons, a progress bar, ConstraintLayout groups and the
 * root layout. The concrete subclass resolves each view once and passes them to the protected
 * constructor in its fixed parameter order. It also implements the two abstract setters, which
 * feed the Booleans into the visibility of two of the groups.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemYuiHomeCoachingMenuBinding extends ViewDataBinding {
    /**
     * Layout variables
     */
    protected Boolean firstVisible;
    /**
     * Both flags are boxed, so they can be null until they are set. The subclass unboxes null as
     * false.
     */
    protected Boolean secondVisible;


    /**
     * View variables
     */
    public final android.view.View bottomDivider;
    public final android.widget.TextView badgeText;
    public final android.widget.ProgressBar progressBar;
    /**
     * statusGroup and footerGroup are the only views whose state the subclass changes through
     * bindings. The others are plain references for callers.
     */
    public final androidx.constraintlayout.widget.Group statusGroup;
    public final android.widget.ImageView endIcon;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView leadingIcon;
    public final android.widget.TextView countText;
    public final android.widget.TextView summaryText;
    public final android.view.View fourthDivider;
    public final android.widget.TextView labelText;
    public final android.view.View firstSeparator;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView trailingIcon;
    public final androidx.constraintlayout.widget.Group footerGroup;
    public final android.widget.TextView captionText;
    public final android.widget.TextView bodyText;
    /**
     * The layout's root view, which the subclass fills from slot 0, the same view the binding was
     * created on.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView noteText;
    public final android.view.View secondSeparator;
    public final androidx.constraintlayout.widget.Group badgeGroup;
    public final android.widget.TextView headingText;
    public final android.view.View topDivider;
    public final androidx.constraintlayout.widget.Group detailsGroup;
    public final android.view.View spacerView;
    public final android.view.View thirdDivider;
    public final android.widget.TextView titleText;

    /**
     * The parameter order differs from the field declaration order, and the subclass passes views
     * by position. Reordering parameters here without the matching change in the subclass would
     * silently swap views of the same type, or throw ClassCastException where the types differ.
     */
    protected ItemYuiHomeCoachingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topDivider
        , android.view.View bottomDivider
        , android.widget.TextView titleText
        , android.widget.ImageView iconView
        , android.view.View firstSeparator
        , android.view.View secondSeparator
        , androidx.constraintlayout.widget.Group detailsGroup
        , android.widget.TextView subtitleText
        , androidx.constraintlayout.widget.Group badgeGroup
        , android.widget.ProgressBar progressBar
        , android.widget.TextView countText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View thirdDivider
        , android.view.View fourthDivider
        , android.widget.TextView captionText
        , androidx.constraintlayout.widget.Group statusGroup
        , android.widget.ImageView leadingIcon
        , android.widget.ImageView trailingIcon
        , android.widget.TextView bodyText
        , android.widget.TextView headingText
        , android.view.View spacerView
        , android.widget.TextView labelText
        , androidx.constraintlayout.widget.Group footerGroup
        , android.widget.ImageView endIcon
        , android.widget.TextView noteText
        , android.widget.TextView summaryText
        , android.widget.TextView badgeText
    ) {
        // _localFieldCount is the number of observable fields the base class tracks. The subclass
        // passes 0, since no observable fields are bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.iconView = iconView;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        this.detailsGroup = detailsGroup;
        this.subtitleText = subtitleText;
        this.badgeGroup = badgeGroup;
        this.progressBar = progressBar;
        this.countText = countText;
        this.rootLayout = rootLayout;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.captionText = captionText;
        this.statusGroup = statusGroup;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.bodyText = bodyText;
        this.headingText = headingText;
        this.spacerView = spacerView;
        this.labelText = labelText;
        this.footerGroup = footerGroup;
        this.endIcon = endIcon;
        this.noteText = noteText;
        this.summaryText = summaryText;
        this.badgeText = badgeText;
    }

    /**
     * Layout variables getters and setters
     */
    public abstract void setSecondVisible(java.lang.Boolean SecondVisible);

    /**
     * Implementations store the value and schedule a rebind that updates footerGroup's visibility.
     */
    public abstract void setFirstVisible(java.lang.Boolean FirstVisible);


}
