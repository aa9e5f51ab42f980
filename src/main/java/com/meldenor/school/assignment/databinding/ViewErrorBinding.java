/*
 * Declares the error view's binding with a retry callback that subclasses store in mOnRetry and
 * apply through setOnRetry; no view fields are exposed.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

public abstract class ViewErrorBinding extends ViewDataBinding {

  protected Function0 mOnRetry;

  protected ViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnRetry(Function0 OnRetry);
}
