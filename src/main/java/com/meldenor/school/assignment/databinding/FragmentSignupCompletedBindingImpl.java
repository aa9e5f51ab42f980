/*
 * Binds the signup-completed layout, which includes two child layouts whose bindings it owns and
 * drives. The constructor has mapBindings fill seven slots. It uses INCLUDED_LAYOUTS to build the
 * two child bindings at slots 2 and 3 and VIEW_ID_MAP for slots 4 to 6, then registers the
 * children with setContainedBinding. After that the parent relays work down: invalidateAll and
 * setLifecycleOwner reach both children, hasPendingBindings also asks them, and executeBindings
 * runs their bindings after clearing its own flags. A child's change arriving in onFieldChange
 * sets that child's bit in dirtyFlags.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldenor.school.assignment.R;

public class FragmentSignupCompletedBindingImpl extends FragmentSignupCompletedBinding {
  private static final IncludedLayouts INCLUDED_LAYOUTS;
  static {
    // The includes sit inside slot 1, the content LinearLayout, and become bindings at slots 2 and
    // 3 built from the two listed layouts.
    INCLUDED_LAYOUTS = new IncludedLayouts(7);
    INCLUDED_LAYOUTS.setIncludes(1, 
            new String[] {"item_basic_course_subscription", "item_basic_course_subscription_terms_of_service"},
            new int[] {2, 3},
            new int[] {R.layout.item_basic_course_subscription, 
                    R.layout.item_basic_course_subscription_terms_of_service});
  }

  private static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.signup_completed_step_view, 4);
    VIEW_ID_MAP.put(R.id.signup_completed_title_text, 5);
    VIEW_ID_MAP.put(R.id.signup_completed_divider, 6);
  }
  // views
  @NonNull
  private final android.widget.ScrollView scrollView;
  @NonNull
  private final android.widget.LinearLayout contentLayout;

  public FragmentSignupCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the ScrollView root, 1 the content layout, 2 and 3 the child bindings, and
    // 4 to 6 come from VIEW_ID_MAP.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }
  private FragmentSignupCompletedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 2, one per child binding. onFieldChange numbers them 0 for the
    // terms-of-service child and 1 for the completed child.
    super(bindingComponent, root, 2
        , (com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionBinding) bindings[2]
        , (com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionTermsOfServiceBinding) bindings[3]
        , (android.view.View) bindings[6]
        , (com.meldenor.school.assignment.ui.views.SignUpStepView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Registering each child makes this binding its containing binding, so a rebind the child
    // requests is handled through this one.
    setContainedBinding(this.completedBinding);
    setContainedBinding(this.termsOfServiceBinding);
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is a third bit beyond the two child flags, and any nonzero value means work is
      // pending. The children are invalidated too so that their own flags are set.
      dirtyFlags = 0x4L;
    }
    this.completedBinding.invalidateAll();
    this.termsOfServiceBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending here, even when this binding's own flags are
    // clear.
    if (completedBinding.hasPendingBindings()) {
      return true;
    }
    if (termsOfServiceBinding.hasPendingBindings()) {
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTermsOfServiceBinding((com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionTermsOfServiceBinding) object, fieldId);
      case 1 :
        return onChangeCompletedBinding((com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTermsOfServiceBinding(com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionTermsOfServiceBinding TermsOfServiceBinding, int fieldId) {
    // Only fieldId 0 marks the child as changed; any other id is ignored and the method returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCompletedBinding(com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionBinding CompletedBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.completedBinding.setLifecycleOwner(lifecycleOwner);
    this.termsOfServiceBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // All flags, including both child bits and 0x4, are cleared before the children run. Each
    // child's own pending work then executes through executeBindingsOn.
    synchronized(this) {
      dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(completedBinding);
    ViewDataBinding.executeBindingsOn(termsOfServiceBinding);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): termsOfServiceBinding
      flag 1 (0x2L): completedBinding
    flag mapping end*/
}
