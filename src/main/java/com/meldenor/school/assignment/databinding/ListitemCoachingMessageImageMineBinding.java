/*
 * Abstract binding for the row of an image message with type ImageMine: exposes the container, the
 * attached-image view and a TextView, and holds the ImageMine variable the Impl subclass binds.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail;
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView;

public abstract class ListitemCoachingMessageImageMineBinding extends ViewDataBinding {

  /**
   * Found by its id rather than by a tag; the Impl's executeBindings never writes to it.
   */
  public final RelativeLayout container;

  public final MessageAttachedImageView attachedImage;

  public final TextView messageText;
  // variables
  protected MessageDetail.ImageMine imageMine;

  protected ListitemCoachingMessageImageMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, MessageAttachedImageView attachedImage,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.attachedImage = attachedImage;
    this.messageText = messageText;
  }

  /**
   * Implemented by the subclass to store the value, mark it dirty and request a rebind.
   */
  public abstract void setImageMine(MessageDetail.ImageMine imageMine);

}
