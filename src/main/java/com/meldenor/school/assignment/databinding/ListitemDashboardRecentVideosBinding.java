/*
 * Declares the thumbnail and the two text views of a recent-videos dashboard row, and the Model
 * variable that fills them. setModel and all binding work belong to the subclass, and this class
 * offers no inflate helper.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.home.RecentChapterItemViewHolder;

public abstract class ListitemDashboardRecentVideosBinding extends ViewDataBinding {

    // views
    public final ImageView thumbnailImage;
    public final TextView subtitleText;
    public final TextView titleText;
    // variables
    protected RecentChapterItemViewHolder.Model model;

    protected ListitemDashboardRecentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView thumbnailImage
, TextView subtitleText
, TextView titleText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setModel(RecentChapterItemViewHolder.Model model);
}
