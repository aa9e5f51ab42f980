/*
 * Fills the RAT chapter row from a RATChapterItem, building a numbered title from the chapter
 * index and title. The constructor maps seven slots into the parent's fields, clears their tags
 * and calls invalidateAll, which queues a first bind. setItem and invalidateAll each set a dirty
 * bit (0x1 and 0x2) and request a rebind. executeBindings snapshots and clears the bits under the
 * lock, then derives every view value from the item in one pass and writes them together. All
 * access to dirtyFlags is synchronized on the binding.
 */
package com.meldenor.school.assignment.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.study.drawer.Position;
import com.meldenor.school.assignment.ui.study.drawer.RATChapterItem;
import com.meldenor.school.assignment.ui.study.drawer.StudyStatus;
import com.meldenor.school.assignment.ui.study.views.StudyStatusView;

public class TopicPaneItemRatChapterBindingImpl extends TopicPaneItemRatChapterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // selection_view is found by id into slot 6 of the mapBindings array; the remaining views are
    // mapped from binding tags.
    sViewsWithIds.put(R.id.selection_view, 6);
  }

  /**
   * All bits set at first, so the binding counts as pending until executeBindings runs.
   */
  private long dirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public TopicPaneItemRatChapterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root at 0, five tagged views at 1 to 5 and the selection view at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TopicPaneItemRatChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, for example the background view comes from
    // slot 1 and the title from slot 5.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (StudyStatusView) bindings[4]
        , (View) bindings[6]
        , (View) bindings[1]
        , (TextView) bindings[5]
        , (View) bindings[2]
        );
    this.dividerTop.setTag(null);
    this.statusView.setTag(null);
    this.backgroundView.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.dividerBottom.setTag(null);
    setRootTag(root);
    // Queues the first bind, so views get their empty-item state even if no item is ever set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the item id is handled; a wrong value type throws ClassCastException in the cast.
    if (49 == variableId) {
      setItem((RATChapterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets 0x2, replacing any pending bits, which forces a full rewrite on the next pass.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setItem(RATChapterItem Item) {
    // Set before the dirty bit so a rebind triggered by that bit sees this item.
    this.mChapterItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 49 is the generated BR id of the item variable
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized(this) {
      // Taking and clearing the flags together keeps bits set during the bind for a later pass.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    final RATChapterItem Item = mChapterItem;
    long itemFlags = flags & 0x3L;
    StudyStatus itemStudyStatus = null;
    Position itemPosition = null;
    // Defaults to false and is raised only when the item's position is not LAST, which includes a
    // null position.
    boolean notLast = false;
    Drawable rootBackground;
    int backgroundColor;
    boolean notFirst;
    String titleString;
    if (itemFlags != 0) {
      String itemChapterTitle;
      int itemChapterIndex;
      boolean itemSelected;
      // A null item gives null status and title, chapter index 0 and unselected, and leaves
      // itemPosition null, so both dividers end up visible.
      if (Item != null) {
        itemStudyStatus = Item.getStudyStatus();
        itemChapterTitle = Item.getChapterTitle();
        itemChapterIndex = Item.getChapterIndex();
        itemSelected = Item.isSelected();
        itemPosition = Item.getPosition();
      } else {
        itemStudyStatus = null;
        itemChapterTitle = null;
        itemChapterIndex = 0;
        itemSelected = false;
      }
      if (itemFlags != 0) {
        flags |= itemSelected ? 40L : 20L;
      }
      // chapters are shown numbered from 1
      int chapterNumber = itemChapterIndex + 1;
      // selected items use the highlighted background and color
      rootBackground = AppCompatResources.getDrawable(mboundView0.getContext(), itemSelected ? R.drawable.bg_chapter_item_selected : R.drawable.bg_chapter_item);
      backgroundColor = ViewDataBinding.getColorFromResource(backgroundView, itemSelected ? R.color.chapter_background_selected : R.color.chapter_background);
      notFirst = itemPosition != Position.FIRST;
      // Example: position LAST keeps notLast false, so dividerTop is hidden, while notFirst is
      // true and dividerBottom shows.
      if (itemPosition != Position.LAST) {
        notLast = true;
      }
      // The format resource receives the one-based number and the chapter title, for example index
      // 2 and title "Cells" give the arguments 3 and "Cells"; a null item still passes 1 with a
      // null title.
      titleString = titleText.getResources().getString(R.string.chapter_title_format, Integer.valueOf(chapterNumber), itemChapterTitle);
    } else {
      titleString = null;
      rootBackground = null;
      backgroundColor = 0;
      notFirst = false;
    }
    // Either bit under the 0x3 mask writes all six views at once; with no bits set, none is
    // touched.
    if ((flags & 0x3L) != 0) {
      BindingAdaptersKt.setVisible(dividerTop, notLast);
      StudyStatusView.applyStudyStatus(statusView, itemStudyStatus);
      // Color from the resource picked by the selected state, set on backgroundView as a color
      // drawable.
      ViewBindingAdapter.setBackground(backgroundView, Converters.convertColorToDrawable(backgroundColor));
      TextViewBindingAdapter.setText(titleText, titleString);
      ViewBindingAdapter.setBackground(mboundView0, rootBackground);
      BindingAdaptersKt.setVisible(dividerBottom, notFirst);
    }
  }
}
