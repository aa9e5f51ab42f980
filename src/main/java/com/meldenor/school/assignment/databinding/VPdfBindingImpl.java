/*
 * Drives the PDF viewer's visibilities from a PdfView.WebViewState with two observable Boolean
 * fields, error and loading. setWebViewState and the field-change callbacks set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits, re-reads only the fields the bits touch, and writes a view's visibility only when a bit it
 * depends on is set. The frame shows while loading or on error, the action button only on error,
 * and the progress bar replaces the WebView while loading.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.PdfView;

public class VPdfBindingImpl extends VPdfBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  public final RelativeLayout rootLayout2;

  public VPdfBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public VPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: slot 0 for error and slot 1 for loading, matching updateRegistration
    // and onFieldChange. Slot 2 is the frame, 4 the progress bar, 3 the action button, 1 the
    // WebView.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[2]
        , (ProgressBar) bindings[4]
        , (Button) bindings[3]
        , (WebView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    // Slot 0 is the outer RelativeLayout root, kept apart from the frame inherited as rootLayout.
    this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.actionButton.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 lies inside every mask executeBindings tests (0xf, 0xe, 0xd), so all four views
        // are rewritten.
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
    // Every id is rejected, so webViewState can be set only through setWebViewState.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by observer slot: 0 is the error field, 1 the loading field; any other id is
    // ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeWebViewStateError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeWebViewStateLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeWebViewStateError(androidx.databinding.ObservableField<java.lang.Boolean> WebViewStateError, int fieldId) {
    // Only fieldId 0, the id an ObservableField reports when its value is set, marks the error
    // bit; true tells the caller the binding is now dirty.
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        mDirtyFlags = 0;
    }
    PdfView.WebViewState webViewState = this.webViewState;
    boolean errorOrLoading = true;
    ObservableField<Boolean> webViewStateError = null;
    int rootLayoutVisibility = 0;
    Boolean errorValue;
    boolean error;
    int actionButtonVisibility;
    boolean loading;
    int progressBarVisibility;
    int webViewVisibility;
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd covers error, state and all, so a change to loading alone skips this block and
        // leaves the action button as it is.
        long errorDirty = dirtyFlags & 0xdL;
        if (errorDirty != 0) {
            if (webViewState != null) {
                webViewStateError = webViewState.error;
            } else {
                webViewStateError = null;
            }
            updateRegistration(0, webViewStateError);
            if (webViewStateError != null) {
                errorValue = webViewStateError.get();
            } else {
                errorValue = null;
            }
            // safeUnbox turns a missing state, field or value into false.
            error = ViewDataBinding.safeUnbox(errorValue);
            if (errorDirty != 0) {
                dirtyFlags |= error ? 0x2000L : 0x1000L;
            }
            actionButtonVisibility = error ? View.VISIBLE : View.GONE;
        } else {
            actionButtonVisibility = 0;
            error = false;
            webViewStateError = null;
            errorValue = null;
        }
        ObservableField<Boolean> webViewStateLoading;
        if (webViewState != null) {
            webViewStateLoading = webViewState.loading;
        } else {
            webViewStateLoading = null;
        }
        // The loading field is read and registered whenever any bit is set, because the frame's
        // visibility below always needs it.
        updateRegistration(1, webViewStateLoading);
        loading = ViewDataBinding.safeUnbox(webViewStateLoading != null ? webViewStateLoading.get() : null);
        if ((dirtyFlags & 0xeL) != 0) {
            dirtyFlags |= loading ? 0x80L | 0x200L : 0x40L | 0x100L;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Bit 0x400 means not loading; it triggers the error re-read below, which matters when
            // only loading changed and the error block was skipped.
            dirtyFlags |= loading ? 0x800L : 0x400L;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            progressBarVisibility = loading ? View.VISIBLE : View.GONE;
            // While loading the WebView becomes INVISIBLE rather than GONE, so it keeps its place
            // in the layout.
            webViewVisibility = loading ? View.INVISIBLE : View.VISIBLE;
        } else {
            progressBarVisibility = 0;
            webViewVisibility = 0;
        }
    } else {
        actionButtonVisibility = 0;
        loading = false;
        progressBarVisibility = 0;
        webViewVisibility = 0;
        error = false;
        errorValue = null;
    }
    // when not loading, the error state decides whether the frame is shown
    if ((dirtyFlags & 0x400L) != 0) {
        if (webViewState != null) {
            webViewStateError = webViewState.error;
        }
        updateRegistration(0, webViewStateError);
        // A null field falls back to errorValue, which is then null as well, so error becomes
        // false.
        error = ViewDataBinding.safeUnbox(webViewStateError != null ? webViewStateError.get() : errorValue);
        if ((dirtyFlags & 0xdL) != 0) {
            dirtyFlags |= !error ? 0x1000L : 0x2000L;
        }
    }
    long frameDirty = dirtyFlags & 0xfL;
    if (frameDirty != 0) {
        // Example: loading false and error true give VISIBLE; loading false and error false give
        // GONE; loading true keeps the initial true, so VISIBLE.
        if (!loading) {
            errorOrLoading = error;
        }
        if (frameDirty != 0) {
            dirtyFlags |= errorOrLoading ? 0x20L : 0x10L;
        }
        rootLayoutVisibility = errorOrLoading ? View.VISIBLE : View.GONE;
    }
    // Each setter is guarded by the bits its value depends on: the frame by all four, progress bar
    // and WebView by 0xe, the button by 0xd.
    if ((dirtyFlags & 0xfL) != 0) {
        this.rootLayout.setVisibility(rootLayoutVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.progressBar.setVisibility(progressBarVisibility);
        this.webView.setVisibility(webViewVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.actionButton.setVisibility(actionButtonVisibility);
    }
  }
  // dirty flag bits: 0x1 webViewState.error, 0x2 webViewState.loading, 0x4 webViewState, 0x8 all
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void setWebViewState(PdfView.WebViewState WebViewState) {
    this.webViewState = WebViewState;
    synchronized(this) {
        // Bit 0x4 falls inside all three masks, so a new state refreshes every view and
        // re-registers both observers.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }
}
