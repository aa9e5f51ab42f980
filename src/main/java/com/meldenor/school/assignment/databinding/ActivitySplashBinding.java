/*
 * Holds the splash screen's loading Group and a visible flag. Subclasses implement setVisible() to
 * store the flag and show or hide that group.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public final Group loadingGroup;

  /**
   * The flag is a Boolean, so it is null until setVisible() first runs.
   */
  public Boolean mVisible;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group loadingGroup, TextView messageTV, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingGroup = loadingGroup;
  }

  public abstract void setVisible(Boolean visible);
}
