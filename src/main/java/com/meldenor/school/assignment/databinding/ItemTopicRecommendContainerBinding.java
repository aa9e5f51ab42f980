/*
 * Declares the views of a topic recommendation container, including a nested placeholder binding,
 * plus two bound values. A ViewState selects which parts are shown, and a string supplies the
 * footer text. Callers set both through the abstract setters. On the next bind, the subclass turns
 * the state into visibility for four views and copies the string into footerText.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.ui.dashboard.home.ViewState;

public abstract class ItemTopicRecommendContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView seeAllText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  /**
   * Binding of the included placeholder layout. The parent sets its visibility and runs its
   * pending bindings during the parent's own bind pass.
   */
  @NonNull
  public final TopicRecommendPlaceholderBinding placeholder;

  @NonNull
  public final TextView footerText;

  /**
   * Compared only against ERROR, EMPTY, NORMAL and LOADING. A null state matches none of them, so
   * every state-driven view receives false.
   */
  @Bindable
  public ViewState mViewState;

  /**
   * Footer string. A null value is passed straight to the text adapter.
   */
  @Bindable
  public String mText;

  public ItemTopicRecommendContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recommendTitle, View divider, TextView seeAllText,
      ImageView iconImage, TextView countText, Group contentGroup, RecyclerView recyclerView,
      TextView statusText, TopicRecommendPlaceholderBinding placeholder, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendTitle = recommendTitle;
    this.divider = divider;
    this.seeAllText = seeAllText;
    this.iconImage = iconImage;
    this.countText = countText;
    this.contentGroup = contentGroup;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
    this.placeholder = placeholder;
    this.footerText = footerText;
  }

  public abstract void setViewState(@Nullable ViewState viewState);

  @Nullable
  public ViewState getViewState() {
    return mViewState;
  }

  public abstract void setText(@Nullable String text);
}
