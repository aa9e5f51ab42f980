/*
 * Holds the typed binding for the item_chapter_search_body layout and the chapter value bound to
 * it. Callers get an instance in one of two ways: an inflate overload creates the layout, and bind
 * attaches to a view that is already inflated. Each overload without a component argument forwards
 * to its counterpart with DataBindingUtil's default component. The chapter is set through the
 * abstract setChapter, so the subclass decides how the value reaches the views, while getChapter
 * only reads the field back.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ItemChapterSearchBodyBinding extends ViewDataBinding {
  /**
   * Last value passed to setChapter. It is null until one is set, and getChapter returns it
   * unchanged.
   */
  @Bindable
  protected com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchViewModel.SearchedChapterDomainModel mChapter;

  protected ItemChapterSearchBodyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChapter(@Nullable com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchViewModel.SearchedChapterDomainModel chapter);

  @Nullable
  public com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchViewModel.SearchedChapterDomainModel getChapter() {
    return mChapter;
  }

  @NonNull
  public static ItemChapterSearchBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChapterSearchBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterSearchBodyBinding>inflateInternal(inflater, R.layout.item_chapter_search_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterSearchBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChapterSearchBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemChapterSearchBodyBinding>inflateInternal(inflater, R.layout.item_chapter_search_body, null, false, component);
  }

  public static ItemChapterSearchBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChapterSearchBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned instance is the binding registered for the item_chapter_search_body layout id
    // and this view, cast to this type.
    return (ItemChapterSearchBodyBinding)bind(component, view, R.layout.item_chapter_search_body);
  }
}
