/*
 * Gives the banner list item layout a typed binding whose one view field is the
 * MultipleBannerView. The layout is inflated through the data binding library. The subclass fills
 * that field, and callers get instances from the static inflate methods.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.banner.MultipleBannerView;

public abstract class ListitemMultipleBannerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The subclass passes in the layout's root view, which is this
   * banner.
   */
  public final MultipleBannerView banner;

  protected ListitemMultipleBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleBannerView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public static ListitemMultipleBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is not used. The call below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ListitemMultipleBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.listitem_multiple_banner and returns the binding tied to
    // it. attachToRoot means the same as for LayoutInflater.
    return ViewDataBinding.<ListitemMultipleBannerBinding>inflateInternal(inflater, R.layout.listitem_multiple_banner, root, attachToRoot, component);
  }
}
