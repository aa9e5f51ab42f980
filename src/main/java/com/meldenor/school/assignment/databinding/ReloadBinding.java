/*
 * Base class for a reload or error panel: a retry button, an icon, a title and a message view,
 * plus four bindable values. The subclass supplies the setters and the binding pass.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ReloadBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  /**
   * Bound values kept for the subclass to apply. Each may be null.
   */
  protected String buttonText;

  protected String title;

  protected String subtitle;

  protected Boolean visible;

  protected ReloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton, ImageView iconView, TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  /**
   * visible is a boxed Boolean, so null is accepted and converted when bound.
   */
  public abstract void setVisible(@Nullable Boolean visible);
}
