/*
 * Abstract holder for a topic recommendation row. It keeps final references to three text views
 * and two image views, plus a bindable Topic that a concrete subclass sets through setTopic and
 * reads when it rebinds.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.home.BasicHomeViewModel;

public abstract class ListitemTopicRecommendBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView footerText;

    public final ImageView thumbnailImage;

    /**
     * The bound topic is written only by the subclass's setTopic and is read during
     * executeBindings.
     */
    @Bindable
    protected BasicHomeViewModel.TopicRecommendation.Topic topic;

    /**
     * The views arrive in a fixed order: title, icon, subtitle, footer, thumbnail. Several
     * arguments share a type, so passing them in the wrong order still compiles but wires the
     * wrong views.
     */
    protected ListitemTopicRecommendBinding(Object bindingComponent, View root, int localFieldCount,
                                            TextView titleText, ImageView iconImage,
                                            TextView subTitleText, TextView footerText,
                                            ImageView thumbnailImage) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subTitleText;
        this.footerText = footerText;
        this.thumbnailImage = thumbnailImage;
    }

    public abstract void setTopic(BasicHomeViewModel.TopicRecommendation.Topic topic);
}
