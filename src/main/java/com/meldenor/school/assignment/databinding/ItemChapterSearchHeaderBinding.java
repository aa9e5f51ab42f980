/*
 * Typed binding for the item_chapter_search_header layout. It exposes the headerLabel text view
 * and a nullable title resource id, which a subclass applies through setTitleResId. Only two
 * inflate overloads are offered, and the three-argument one forwards to the four-argument one with
 * DataBindingUtil's default component.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ItemChapterSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerLabel;

  @Bindable
  protected Integer mTitleResId;

  protected ItemChapterSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLabel = headerLabel;
  }

  public abstract void setTitleResId(@Nullable Integer titleResId);

  @Nullable
  public Integer getTitleResId() {
    return mTitleResId;
  }

  @NonNull
  public static ItemChapterSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChapterSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterSearchHeaderBinding>inflateInternal(inflater, R.layout.item_chapter_search_header, root, attachToRoot, component);
  }
}
