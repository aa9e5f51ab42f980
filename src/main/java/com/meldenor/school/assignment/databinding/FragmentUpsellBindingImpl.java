/*
 * Concrete binding for the upsell screen; it owns two child bindings for its included layouts and
 * keeps them in step with itself. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this binding and then on both children, so one call on the parent
 * covers the whole screen. The children are also observed as local fields 0 and 1, and a
 * whole-object change on either one sets that child's dirty bit. No variables are bound, so
 * setVariable always returns false.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentUpsellBindingImpl extends FragmentUpsellBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 4 is the mapped array length: the root ScrollView at 0, the LinearLayout at 1, and the
    // two includes placed inside view 1 at indexes 2 and 3, in the order of the layout names.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, new String[]{"item_basic_course_subscription", "item_basic_course_subscription_terms_of_service"},
        new int[]{2, 3},
        new int[]{R.layout.item_basic_course_subscription,
            R.layout.item_basic_course_subscription_terms_of_service});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.ScrollView scrollView;
  @NonNull
  private final android.widget.LinearLayout linearLayout;

  /**
   * Bit 0x1 marks a termsOfService change, 0x2 a basicSubscription change and 0x4 a full
   * invalidation; -1 keeps everything pending until the constructor runs invalidateAll.
   */
  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 4L;
    }
    basicSubscription.invalidateAll();
    termsOfService.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (basicSubscription.hasPendingBindings()) {
      return true;
    }
    if (termsOfService.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  public FragmentUpsellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentUpsellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields: the two child bindings that onFieldChange handles.
    super(bindingComponent, root, 2
        , (com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionBinding) bindings[2]
        , (com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionTermsOfServiceBinding) bindings[3]
        );
    // Registering the children ties them to this binding, so their rebinds run through the
    // parent's executeBindings.
    setContainedBinding(this.basicSubscription);
    setContainedBinding(this.termsOfService);
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.basicSubscription);
    ViewDataBinding.executeBindingsOn(this.termsOfService);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTermsOfService((com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionTermsOfServiceBinding) object, fieldId);
      case 1 :
        return onChangeBasicSubscription((com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTermsOfService(com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionTermsOfServiceBinding TermsOfService, int fieldId) {
    // fieldId 0 is the id for a change of the whole object; any other property id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBasicSubscription(com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionBinding BasicSubscription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.basicSubscription.setLifecycleOwner(lifecycleOwner);
    this.termsOfService.setLifecycleOwner(lifecycleOwner);
  }
}
