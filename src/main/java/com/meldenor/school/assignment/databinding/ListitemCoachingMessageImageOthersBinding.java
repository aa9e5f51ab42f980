/*
 * Abstract binding for the image-message row with type ImageOthers. It exposes five views,
 * including an avatar ImageView and an attached-image view, and holds the ImageOthers variable
 * that a subclass binds through setImageOthers.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail;
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView;

public abstract class ListitemCoachingMessageImageOthersBinding extends ViewDataBinding {

  public final RelativeLayout container;

  public final ImageView avatarImage;

  public final MessageAttachedImageView attachedImage;

  public final TextView bodyText;

  public final TextView timeText;
  // variables
  protected MessageDetail.ImageOthers imageOthers;

  /**
   * Stores each passed view in its final field; no view is looked up here, so the caller must
   * supply them already found.
   */
  protected ListitemCoachingMessageImageOthersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, ImageView avatarImage,
      MessageAttachedImageView attachedImage, TextView bodyText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatarImage = avatarImage;
    this.attachedImage = attachedImage;
    this.bodyText = bodyText;
    this.timeText = timeText;
  }

  /**
   * A subclass implements this to store the value and bring the views up to date.
   */
  public abstract void setImageOthers(MessageDetail.ImageOthers imageOthers);

}
