/*
 * Declares the views of an image row from another sender (root layout, sender avatar, attached
 * image, caption and time texts) and the ImageOthers detail it shows. A subclass implements
 * setImageOthers; the constructor only stores the views it is given, and they stay fixed because
 * the fields are final.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail;
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView;

public abstract class ListitemMessageImageOthersBinding extends ViewDataBinding {

    public MessageDetail.ImageOthers mImageOthers;
    public final RelativeLayout layoutRoot;
    public final ImageView imageAvatar;
    public final MessageAttachedImageView imageAttached;
    public final TextView textCaption;
    public final TextView textTime;
    public ListitemMessageImageOthersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutRoot, ImageView imageAvatar, MessageAttachedImageView imageAttached, TextView textCaption, TextView textTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageAvatar = imageAvatar;
        this.imageAttached = imageAttached;
        this.textCaption = textCaption;
        this.textTime = textTime;
    }

    public abstract void setImageOthers(MessageDetail.ImageOthers ImageOthers);

}
