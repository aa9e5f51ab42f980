/*
 * Declares the views of an image row sent by the current user (root layout, attached image and
 * caption text) and the ImageMine detail it shows. A subclass implements setImageMine and binds
 * the detail's values onto these views.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail;
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView;

public abstract class ListitemMessageImageMineBinding extends ViewDataBinding {

    public MessageDetail.ImageMine mImageMine;
    public final RelativeLayout layoutRoot;
    public final MessageAttachedImageView imageAttached;
    public final TextView textCaption;
    public ListitemMessageImageMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutRoot, MessageAttachedImageView imageAttached, TextView textCaption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageAttached = imageAttached;
        this.textCaption = textCaption;
    }

    public abstract void setImageMine(MessageDetail.ImageMine ImageMine);

}
