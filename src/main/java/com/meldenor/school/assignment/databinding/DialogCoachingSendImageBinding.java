/*
 * Base type for the binding of R.layout.dialog_coaching_send_image. It exposes the header icon,
 * send-type label, overlay image and the zoomable PhotoView, with its two wrappers, as public
 * final fields. Callers get an instance through inflate, which delegates to
 * ViewDataBinding.inflateInternal; a concrete subclass does the view lookup.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.meldenor.school.assignment.R;

public abstract class DialogCoachingSendImageBinding extends ViewDataBinding {
  public final ImageView headerIcon;

  public final RelativeLayout imagePreviewWrapper;

  public final ImageView overlayImage;

  public final PhotoView photoView;

  public final FrameLayout photoWrapper;

  public final TextView sendType;

  protected DialogCoachingSendImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerIcon, RelativeLayout imagePreviewWrapper, ImageView overlayImage,
      PhotoView photoView, FrameLayout photoWrapper, TextView sendType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.imagePreviewWrapper = imagePreviewWrapper;
    this.overlayImage = overlayImage;
    this.photoView = photoView;
    this.photoWrapper = photoWrapper;
    this.sendType = sendType;
  }

  public static DialogCoachingSendImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component returned here is discarded, and the overload below is called with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogCoachingSendImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout parameters; the cast relies on inflateInternal returning this layout's
    // binding.
    return (DialogCoachingSendImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coaching_send_image, root, attachToRoot, component);
  }
}
