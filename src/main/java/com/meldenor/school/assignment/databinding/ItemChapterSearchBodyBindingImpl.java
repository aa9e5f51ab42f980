/*
 * Binds one searched chapter to a row of five views: the root layout, an image loaded from the
 * thumbnail URL, and text views for the topic, course and presenter names. setChapter sets bit 0x1
 * of mDirtyFlags and invalidateAll sets bit 0x2, and each then requests a rebind. Later,
 * executeBindings takes and clears the flags under the object lock and writes the views when
 * either bit was set. The flags start at -1L, so the first pass always binds, and no observable
 * fields are tracked, so onFieldChange never triggers work.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ItemChapterSearchBodyBindingImpl extends ItemChapterSearchBodyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  // dirty flags: one bit a variable, one an included binding, and 0x2L for a full rebind
  private long mDirtyFlags = -1L;

  public ItemChapterSearchBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the five tagged views into an array by binding index, with index 0 being the root.
    // Both lookup tables are null, so no included layouts or id-only views are looked up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemChapterSearchBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root so that a later lookup from that view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the flags rather than ORing them. 0x2 alone is enough because executeBindings
      // rebinds whenever any bit in 0x3 is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (103 == variableId) {
      setChapter((com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchViewModel.SearchedChapterDomainModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChapter(@Nullable com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchViewModel.SearchedChapterDomainModel chapter) {
    this.mChapter = chapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified first, and the rebind is only requested here. Several setChapter
    // calls before the next pass therefore collapse into one binding.
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setChapter that arrives during
      // this pass sets a fresh bit for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchViewModel.SearchedChapterDomainModel chapter = mChapter;
    String chapterThumbnailUrl = null;
    String chapterTopicName = null;
    String chapterCourseName = null;
    String chapterPresenterName = null;
    // Example: after setChapter the flags are 0x1, and 0x1 & 0x3 is 1, so the views update. With
    // no bits set the test gives 0 and nothing changes.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null chapter leaves all four values null, so the image receives a null URL and the three
      // texts are cleared.
      if (chapter != null) {
        chapterThumbnailUrl = chapter.getThumbnailUrl();
        chapterTopicName = chapter.getTopicName();
        chapterCourseName = chapter.getCourseName();
        chapterPresenterName = chapter.getPresenterName();
      }
      com.meldenor.school.assignment.lib.BindingAdaptersKt.loadImage(this.mboundView1, chapterThumbnailUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chapterTopicName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, chapterCourseName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, chapterPresenterName);
    }
  }
}
