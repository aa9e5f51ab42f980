/*
 * Exposes the video download layout's ImageView as downloadIcon and provides static inflate
 * helpers that build the view tree and its binding together.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ViewVideoDownloadBinding extends ViewDataBinding {

  public final ImageView downloadIcon;

  protected ViewVideoDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIcon = downloadIcon;
  }

  public static ViewVideoDownloadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewVideoDownloadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates view_video_download into root, attaching it only if attachToRoot is
    // true, and returns the binding typed as this class; the component argument may be null, as
    // the shorter overload passes.
    return ViewDataBinding.<ViewVideoDownloadBinding>inflateInternal(inflater, R.layout.view_video_download, root, attachToRoot, component);
  }
}
