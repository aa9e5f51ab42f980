/*
 * Declares the typed handle for the chapter search screen. It exposes a blank-message view, the
 * results list, a loading view and an included reload binding as final fields, and keeps the
 * current search status for the subclass to turn into visibility. setStatus is abstract, so the
 * subclass can mark its dirty bits and request a rebind when the status changes. Instances come
 * from the inflate overloads through the data-binding runtime.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchViewModel;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

public abstract class FragmentChapterSearchBinding extends ViewDataBinding {
  public final BlankMessageView blankMessageView;

  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included reload layout; its own setters and lifecycle are reached
   * through this field.
   */
  public final ReloadBinding reloadBinding;

  public final View loadingView;

  /**
   * Null until setStatus is called; the subclass hides every state view while it is null.
   */
  protected ChapterSearchViewModel.ChapterSearchStatus status;

  protected FragmentChapterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlankMessageView blankMessageView, RecyclerView recyclerView, View loadingView,
      ReloadBinding reloadBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankMessageView = blankMessageView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.reloadBinding = reloadBinding;
  }

  public abstract void setStatus(ChapterSearchViewModel.ChapterSearchStatus status);

  public static FragmentChapterSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentChapterSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentChapterSearchBinding)inflateInternal(inflater, R.layout.fragment_chapter_search, root, attachToRoot, component);
  }
}
