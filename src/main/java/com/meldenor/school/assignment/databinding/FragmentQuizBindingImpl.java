/*
 * Binds the quiz layout. The static table gives sixteen view ids slots 1 to 16, mapBindings()
 * fills a 17-entry array with the root FrameLayout at slot 0, and the constructor casts each slot
 * into the parent's constructor arguments. The layout declares no variables, so setVariable()
 * refuses every id and executeBindings() only clears the pending flags.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentQuizBindingImpl extends FragmentQuizBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These are the indexes the constructor reads. For example, answer_B is slot 14 and becomes
    // answerButton. Renumbering an entry means changing both places.
    sViewsWithIds.put(jp.ellanix.android.R.id.passage_SV, 1);
    sViewsWithIds.put(jp.ellanix.android.R.id.passageSections_V, 2);
    sViewsWithIds.put(jp.ellanix.android.R.id.passageNob_IV, 3);
    sViewsWithIds.put(jp.ellanix.android.R.id.scroll_V, 4);
    sViewsWithIds.put(jp.ellanix.android.R.id.container_V, 5);
    sViewsWithIds.put(jp.ellanix.android.R.id.title_TV, 6);
    sViewsWithIds.put(jp.ellanix.android.R.id.body_V, 7);
    sViewsWithIds.put(jp.ellanix.android.R.id.choicesTitle_TV, 8);
    sViewsWithIds.put(jp.ellanix.android.R.id.choices_V, 9);
    sViewsWithIds.put(jp.ellanix.android.R.id.groupedChoicesScroll_V, 10);
    sViewsWithIds.put(jp.ellanix.android.R.id.groupedChoicesLayout_V, 11);
    sViewsWithIds.put(jp.ellanix.android.R.id.groupedChoicesTitle_TV, 12);
    sViewsWithIds.put(jp.ellanix.android.R.id.groupedChoicesDropdownList_V, 13);
    sViewsWithIds.put(jp.ellanix.android.R.id.answer_B, 14);
    sViewsWithIds.put(jp.ellanix.android.R.id.animations_V, 15);
    sViewsWithIds.put(jp.ellanix.android.R.id.commitProgressContainer_V, 16);
  }

  public final FrameLayout rootLayout;

  public FragmentQuizBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 17 is the root slot plus the 16 ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public FragmentQuizBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      // Arguments follow the parent constructor's parameter order, not slot order. Slot 15 comes
      // first because animationsView is the first view parameter, and slot 7 is third for
      // bodySections.
      super(bindingComponent, root, 0
          , (com.meldenor.school.assignment.ui.views.AnimationsView) bindings[15]
          , (android.widget.Button) bindings[14]
          , (com.meldenor.school.assignment.ui.views.SectionsView) bindings[7]
          , (android.widget.TextView) bindings[8]
          , (com.jmedeisis.draglinearlayout.DragLinearLayout) bindings[9]
          , (android.widget.FrameLayout) bindings[16]
          , (android.widget.LinearLayout) bindings[5]
          , (android.widget.LinearLayout) bindings[13]
          , (android.widget.LinearLayout) bindings[11]
          , (android.widget.ScrollView) bindings[10]
          , (android.widget.TextView) bindings[12]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.ScrollView) bindings[1]
          , (com.meldenor.school.assignment.ui.views.SectionsView) bindings[2]
          , (com.meldenor.school.assignment.ui.views.ZoomScrollView) bindings[4]
          , (android.widget.TextView) bindings[6]
          );
      // Slot 0 is always the layout root, cast here to FrameLayout.
      this.rootLayout = (android.widget.FrameLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding sets 0x2 where the dialog and news bindings set 0x1. Only whether any bit
        // is set matters to hasPendingBindings() and executeBindings().
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags are read under the same lock that invalidateAll() and executeBindings() use,
        // so the check sees their latest write.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No layout variables exist, so any variable id returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable,
      int fieldId) {
    // With no observed fields, no field change can request a rebind.
    return false;
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll() then narrows it to 2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void executeBindings() {
      synchronized (this) {
          // The only work is clearing the flags, which turns hasPendingBindings() back to false.
          mDirtyFlags = 0;
      }
  }


}
