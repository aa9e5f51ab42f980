/*
 * Concrete binding for the PDF topic pane that only locates views: it has no variables, observes
 * nothing and evaluates no expressions. The first constructor walks the root into a four-slot
 * array with mapBindings. The second casts the slots into fields, clears the root's tag, attaches
 * this binding to the root and marks everything dirty. Any later binding pass just clears the
 * dirty flags.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.PdfView;

import jp.ellanix.android.R;

public class FragmentTopicPanePdfBindingImpl extends FragmentTopicPanePdfBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root FrameLayout, so the
    // ids take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pdfView, 1);
    sViewsWithIds.put(R.id.toggleViewerSize, 2);
    sViewsWithIds.put(R.id.emptyPdfMessage, 3);
  }
  // views
  public final FrameLayout rootLayout;

  public FragmentTopicPanePdfBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentTopicPanePdfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 3 is the empty message, slot 1 the viewer,
    // slot 2 the toggle; zero observed fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (PdfView) bindings[1]
        , (CheckBox) bindings[2]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag used here; it replaces the all-ones start value and keeps
        // hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
