/*
 * Shows the expand/collapse indicator by inflating an image layout into the host view and swapping
 * that image's drawable for each state. When animation is requested it loads an animated drawable
 * and starts it; otherwise it shows the static drawable for the final state. initialize must run
 * before setExpanded, because it is what sets imageView.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.meldenor.school.assignment.R;

class ExpandableItemIndicatorImplAnim extends ExpandableItemIndicatorView.Impl {

    private ImageView imageView;


    @Override
    public void initialize(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicatorView super_) {
        // With attachToRoot true, inflate returns the host view itself, so findViewById searches
        // the host, which now contains the inflated image.
        View view = LayoutInflater.from(context).inflate(R.layout.view_expandable_item_indicator, super_, true);
        imageView = view.findViewById(R.id.indicator_image);
    }

    @Override
    public void setExpanded(boolean expanded, boolean animate) {
        if (animate) {
            int drawableId = expanded? R.drawable.ic_indicator_expand_animated : R.drawable.ic_indicator_collapse_animated;
            imageView.setImageResource(drawableId);

            // The cast relies on the animated drawable resources implementing Animatable; any
            // other drawable type throws ClassCastException here.
            Animatable animatable = (Animatable) imageView.getDrawable();
            animatable.start();
        }
        else {
            int drawableId = expanded? R.drawable.ic_indicator_expanded : R.drawable.ic_indicator_collapsed;
            imageView.setImageResource(drawableId);
        }
    }

}
