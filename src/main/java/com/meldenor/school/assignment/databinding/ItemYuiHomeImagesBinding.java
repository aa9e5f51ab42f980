/*
 * Holds public references to the views of a home images item layout: a content ConstraintLayout, a
 * barrier, three guidelines, two groups, several text views, a HorizontalScrollView, a
 * LinearLayout images container and a FrameLayout. It declares no layout variables, so any binding
 * state lives in the concrete subclass, which supplies every view through the protected
 * constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemYuiHomeImagesBinding extends ViewDataBinding {
    /**
     * View variables
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.LinearLayout imagesContainer;
    public final androidx.constraintlayout.widget.Group imagesGroup;
    public final android.widget.TextView captionText;
    public final androidx.constraintlayout.widget.Group captionGroup;
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    /**
     * titleText and footerText are the two views whose compound drawables the subclass tints.
     */
    public final android.widget.TextView footerText;
    public final android.widget.HorizontalScrollView scrollView;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final android.widget.TextView subtitleText;
    public final androidx.constraintlayout.widget.Guideline middleGuideline;

    /**
     * The subclass supplies the views by position in this parameter order, which differs from the
     * field order. A parameter moved here must be moved in the subclass call too, or views of the
     * same type are silently swapped.
     */
    protected ItemYuiHomeImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.Group imagesGroup
        , android.widget.TextView captionText
        , androidx.constraintlayout.widget.Group captionGroup
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline middleGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.HorizontalScrollView scrollView
        , android.widget.LinearLayout imagesContainer
        , android.widget.FrameLayout frameContainer
        , android.widget.TextView subtitleText
        , android.widget.TextView footerText
    ) {
        // The views are only stored here; none are read or changed.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.barrier = barrier;
        this.imagesGroup = imagesGroup;
        this.captionText = captionText;
        this.captionGroup = captionGroup;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.scrollView = scrollView;
        this.imagesContainer = imagesContainer;
        this.frameContainer = frameContainer;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
