/*
 * Fills the question chapter row from a QuestionChapterItem. The constructor maps the layout's
 * views into an eight-slot array and passes them to the parent binding, then calls invalidateAll,
 * so a first bind is queued even before any item arrives. setItem sets bit 0x1 and invalidateAll
 * sets bit 0x2, and both ask for a rebind. executeBindings later takes and clears those bits under
 * the lock and, if either was set, reads the item once and writes the title, subtitle, status,
 * backgrounds and divider visibility. Because dirtyFlags is touched only inside synchronized
 * blocks, a setItem that races a rebind either lands before the snapshot or leaves its bit for the
 * next pass.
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
import com.meldenor.school.assignment.ui.study.drawer.QuestionChapterItem;
import com.meldenor.school.assignment.ui.study.drawer.StudyStatus;
import com.meldenor.school.assignment.ui.study.views.StudyStatusView;

public class TopicPaneItemQuestionChapterBindingImpl extends TopicPaneItemQuestionChapterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only selection_view is found by its id, and it goes into slot 7 of the mapBindings array; the
   * other views come from the layout's binding tags, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.selection_view, 7);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true from the start; the
   * constructor's invalidateAll then replaces this with 0x2, which still counts as pending.
   */
  private long dirtyFlags = -1L;

  /**
   * The root ConstraintLayout from slot 0; it gets the selected or normal background drawable.
   */
  private final ConstraintLayout mboundView0;

  public TopicPaneItemQuestionChapterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is the slot count: index 0 is the root, 1 to 6 are the tagged views and 7 is the selection
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TopicPaneItemQuestionChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the parent's parameter order, for example the background view comes
    // from slot 1 and the title from slot 6, so this mapping must match the layout. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (StudyStatusView) bindings[4]
        , (View) bindings[7]
        , (View) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (View) bindings[2]
        );
    this.dividerTop.setTag(null);
    this.statusView.setTag(null);
    this.backgroundView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.dividerBottom.setTag(null);
    // Stores this binding on the root view so it can be found from the view later.
    setRootTag(root);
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
    // Only the item variable id is accepted; any other id returns false and changes nothing. A
    // value of the wrong type fails the cast with a ClassCastException.
    if (49 == variableId) {
      setItem((QuestionChapterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits with 0x2; executeBindings handles it like a new item because
      // both bits fall under its 0x3 mask.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // With no observable fields registered, a field change never marks anything dirty.
    return false;
  }

  @Override
  public void setItem(QuestionChapterItem Item) {
    // The item is stored before its bit is set, so any rebind that sees the bit also reads the new
    // item.
    this.mChapterItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 49 is the generated BR id of the item variable
    notifyPropertyChanged(49);
    // Queues executeBindings for later instead of running it here, so several setItem calls in a
    // row cost one bind.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags;
    // Snapshot and clear in one locked step, so a bit set after this point is kept for the next
    // pass instead of being lost.
    synchronized(this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    final QuestionChapterItem Item = mChapterItem;
    long itemFlags = flags & 0x3L;
    StudyStatus itemStudyStatus = null;
    Position itemPosition = null;
    String itemQuestionTitle;
    String itemQuestionSubtitle;
    Drawable rootBackground;
    boolean notFirst;
    boolean notLast;
    int backgroundColor;
    if (itemFlags != 0) {
      boolean itemSelected;
      // For a null item the texts and status become null and selected becomes false, while
      // itemPosition keeps its null default.
      if (Item != null) {
        itemStudyStatus = Item.getStudyStatus();
        itemQuestionTitle = Item.getQuestionTitle();
        itemQuestionSubtitle = Item.getQuestionSubtitle();
        itemSelected = Item.isSelected();
        itemPosition = Item.getPosition();
      } else {
        itemStudyStatus = null;
        itemQuestionTitle = null;
        itemQuestionSubtitle = null;
        itemSelected = false;
      }
      if (itemFlags != 0) {
        flags |= itemSelected ? 40L : 20L;
      }
      // selected items use the highlighted background and color
      rootBackground = AppCompatResources.getDrawable(mboundView0.getContext(), itemSelected ? R.drawable.bg_chapter_item_selected : R.drawable.bg_chapter_item);
      backgroundColor = ViewDataBinding.getColorFromResource(backgroundView, itemSelected ? R.color.chapter_background_selected : R.color.chapter_background);
      // A null position, as with a null item, makes both tests true, so both dividers show.
      // Example: position FIRST gives notFirst false and notLast true, so dividerTop shows and
      // dividerBottom hides.
      notFirst = itemPosition != Position.FIRST;
      notLast = itemPosition != Position.LAST;
    } else {
      rootBackground = null;
      itemQuestionTitle = null;
      itemQuestionSubtitle = null;
      notLast = false;
      notFirst = false;
      backgroundColor = 0;
    }
    // This is the same 0x3 test as itemFlags, so either all seven views are written or none is;
    // the defaults from the else branch never reach a view.
    if ((flags & 0x3L) != 0) {
      BindingAdaptersKt.setVisible(dividerTop, notLast);
      // Receives null when there is no item.
      StudyStatusView.applyStudyStatus(statusView, itemStudyStatus);
      // The resolved color is wrapped in a drawable before being set as the background of
      // backgroundView.
      ViewBindingAdapter.setBackground(backgroundView, Converters.convertColorToDrawable(backgroundColor));
      TextViewBindingAdapter.setText(titleText, itemQuestionTitle);
      TextViewBindingAdapter.setText(subtitleText, itemQuestionSubtitle);
      ViewBindingAdapter.setBackground(mboundView0, rootBackground);
      BindingAdaptersKt.setVisible(dividerBottom, notFirst);
    }
  }
}
