/*
 * Base binding type for an image preview layout whose only exposed view is a
 * MessageAttachedImageView, held in the public final field attachedImage, which a subclass
 * supplies from the layout.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.MessageAttachedImageView;

public abstract class DialogImagePreviewBinding extends ViewDataBinding {
  public final MessageAttachedImageView attachedImage;

  protected DialogImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageAttachedImageView attachedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachedImage = attachedImage;
  }
}
