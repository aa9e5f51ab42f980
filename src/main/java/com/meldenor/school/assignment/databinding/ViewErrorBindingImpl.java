/*
 * Binds an error layout, a LinearLayout root holding one button, to a Kotlin no-argument retry
 * callback. setOnRetry stores the callback and marks it dirty, while executeBindings attaches the
 * click listener only when bit 1 is set, which happens through invalidateAll. On a click,
 * onItemClick reads mOnRetry at that moment and invokes it, so replacing the callback later takes
 * effect without reattaching the listener.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewErrorBindingImpl extends ViewErrorBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final LinearLayout mboundView0;
  private final Button mboundView1;

  private final View.OnClickListener mCallback1;

  public ViewErrorBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills two slots: 0 is the LinearLayout root and 1 is the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewErrorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // One listener instance is created per binding and given this binding with the id 1;
    // onItemClick ignores both arguments it receives.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setOnRetry(Function0 OnRetry) {
    this.mOnRetry = OnRetry;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 63 is the same variable id that setVariable matches, so callbacks registered for that
    // property learn that the retry callback changed.
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Setting onRetry sets only bit 0, which this method clears without using; the listener is
    // attached only once bit 1 is set by invalidateAll, as in the constructor's call.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (63 == variableId) {
      setOnRetry((Function0) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int callbackArg_0, View callbackArg_1) {
    // localize variables for thread safety
    Function0 onRetry = mOnRetry;
    boolean onRetryJavaLangObjectNull = false;

    if ((onRetry) != (null)) {
      onRetryJavaLangObjectNull = true;
    }
    if (onRetryJavaLangObjectNull) {
      Unit result = (Unit) onRetry.invoke();
    }
  }

  // dirty flag: bit 0 set when onRetry changes, bit 1 requests a full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
