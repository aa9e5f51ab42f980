/*
 * Holds the views and the news item variable for one news list card. A subclass locates the card,
 * its content layout, title, date and thumbnail views, passes them to this constructor and
 * implements setNews to bind them.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.meldenor.school.assignment.ui.dashboard.news.SharedNewsViewModel;

public abstract class ListitemNewsItemBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout rootLayout;
    public final TextView dateText;
    public final ImageView thumbnailImage;
    public final MaterialCardView cardView;
    public final TextView titleText;
    // variables
    public SharedNewsViewModel.News news;

    public ListitemNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView dateText
        , ImageView thumbnailImage
        , MaterialCardView cardView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.thumbnailImage = thumbnailImage;
        this.cardView = cardView;
        this.titleText = titleText;
    }
    /**
     * Implementations store the item, raise a dirty bit and schedule a rebind.
     */
    public abstract void setNews(SharedNewsViewModel.News news);

}
