/*
 * Exposes the study status layout's icon ImageView and offers static inflate helpers that create
 * the view tree and its binding in one call from a LayoutInflater.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ViewStudyStatusBinding extends ViewDataBinding {

  public final ImageView statusIcon;

  protected ViewStudyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
  }

  public static ViewStudyStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewStudyStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the view_study_status layout into root, attaching it only when
    // attachToRoot is true, and returns its binding typed as this class.
    return ViewDataBinding.<ViewStudyStatusBinding>inflateInternal(inflater, R.layout.view_study_status, root, attachToRoot, component);
  }
}
