/*
 * Drives the portfolio view from a PortfolioView.WebViewState read through getEmpty() and
 * getLoading(). Field-change callbacks and setWebViewState set bits in mDirtyFlags under the lock
 * and request a rebind. executeBindings takes the bits, re-reads and re-registers only the
 * affected fields, and updates the blank message from empty and the progress bar and WebView from
 * loading. With a null state each value unboxes to false.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.BlankMessageView;
import com.meldenor.school.assignment.ui.views.PortfolioView;

public class VPortfolioBindingImpl extends VPortfolioBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  public final RelativeLayout rootLayout;

  public VPortfolioBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public VPortfolioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Two observed fields: slot 0 for empty and 1 for loading. Slot 2 is the blank message, 3 the
    // progress bar, 1 the WebView.
    super(bindingComponent, root, 2
        , (BlankMessageView) bindings[2]
        , (ProgressBar) bindings[3]
        , (WebView) bindings[1]
        );
    this.blankMessage.setTag(null);
    this.progressBar.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 sits inside both masks the pass tests, 0xd and 0xe, so all three views are
        // rewritten.
        mDirtyFlags = 8L;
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
    // Slot 0 is the empty field and slot 1 the loading field, as registered in executeBindings;
    // other ids are ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeWebViewStateEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeWebViewStateLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeWebViewStateEmpty(androidx.databinding.ObservableField<java.lang.Boolean> WebViewStateEmpty, int fieldId) {
    // Only a whole-value change (fieldId 0) marks the empty bit and reports the binding dirty;
    // other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeWebViewStateLoading(androidx.databinding.ObservableField<java.lang.Boolean> WebViewStateLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Bits are copied and cleared under the lock, so changes during the pass schedule another
        // pass rather than vanish.
        mDirtyFlags = 0;
    }
    PortfolioView.WebViewState webViewState = this.webViewState;
    int blankMessageVisibility = 0;
    int progressBarVisibility;
    int webViewVisibility;
    if ((dirtyFlags & 0xfL) != 0) {
        // Default for the not-loading case; only the loading branch can raise it to VISIBLE.
        progressBarVisibility = View.GONE;
        int emptyVisibility;
        long emptyDirty = dirtyFlags & 0xdL;
        // 0xd means empty, state or all changed; a loading-only change skips this and leaves the
        // blank message untouched.
        if (emptyDirty != 0) {
            ObservableField<Boolean> webViewStateEmpty;
            if (webViewState != null) {
                webViewStateEmpty = webViewState.getEmpty();
            } else {
                webViewStateEmpty = null;
            }
            // Moves observer slot 0 onto the current empty field, or onto null without a state.
            updateRegistration(0, webViewStateEmpty);
            boolean empty = ViewDataBinding.safeUnbox(webViewStateEmpty != null ? webViewStateEmpty.get() : null);
            if (emptyDirty != 0) {
                dirtyFlags |= empty ? 0x200L : 0x100L;
            }
            emptyVisibility = empty ? View.VISIBLE : View.GONE;
        } else {
            emptyVisibility = 0;
        }
        long loadingDirty = dirtyFlags & 0xeL;
        if (loadingDirty != 0) {
            ObservableField<Boolean> webViewStateLoading;
            if (webViewState != null) {
                webViewStateLoading = webViewState.getLoading();
            } else {
                webViewStateLoading = null;
            }
            updateRegistration(1, webViewStateLoading);
            boolean loading = ViewDataBinding.safeUnbox(webViewStateLoading != null ? webViewStateLoading.get() : null);
            if (loadingDirty != 0) {
                dirtyFlags |= loading ? 0x20L | 0x80L : 0x10L | 0x40L;
            }
            if (loading) {
                progressBarVisibility = View.VISIBLE;
            }
            // Example: loading true gives progress bar VISIBLE and WebView INVISIBLE, keeping its
            // layout space; loading false gives GONE and VISIBLE.
            webViewVisibility = loading ? View.INVISIBLE : View.VISIBLE;
        } else {
            // These zeros equal View.VISIBLE but are never applied, because the 0xe check below
            // guards the same setters.
            webViewVisibility = 0;
            progressBarVisibility = 0;
        }
        blankMessageVisibility = emptyVisibility;
    } else {
        webViewVisibility = 0;
        progressBarVisibility = 0;
    }
    // Each view is written only when a bit its value depends on is set, matching the masks used to
    // compute it.
    if ((dirtyFlags & 0xdL) != 0) {
        this.blankMessage.setVisibility(blankMessageVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.progressBar.setVisibility(progressBarVisibility);
        this.webView.setVisibility(webViewVisibility);
    }
  }
  // dirty flag bits: 0x1 webViewState empty, 0x2 webViewState loading, 0x4 webViewState, 0x8 all
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void setWebViewState(PortfolioView.WebViewState WebViewState) {
    this.webViewState = WebViewState;
    synchronized(this) {
        // Bit 0x4 lies in both masks, so a new state re-reads and re-registers both fields and
        // refreshes all three views.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }
}
