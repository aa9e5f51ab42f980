/*
 * Binds a `CollegeEditorUiModel` to the college editor views. setUiModel, or setVariable with id
 * 90, stores the model, sets bit 0 and schedules a rebind. executeBindings snapshots and clears
 * the flags under the lock, reads the college name, the department name, whether a college is
 * selected and a boxed visibility from the model, then applies all four to the views in a single
 * step. A null model gives null texts, a disabled department input and visibility 0.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentCollegeEditorBindingImpl extends FragmentCollegeEditorBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Lists only views without bound values, slots 4 to 8; slots 1 to 3 are the bound inputs and
    // container, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.department_label, 4);
    sViewsWithIds.put(R.id.college_layout, 5);
    sViewsWithIds.put(R.id.college_label, 6);
    sViewsWithIds.put(R.id.department_layout, 7);
    sViewsWithIds.put(R.id.college_icon, 8);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentCollegeEditorBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Nine slots: root at 0, bound views at 1 to 3 and id-mapped views at 4 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentCollegeEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the slot that view was given; for example collegeInput is slot 1 and
    // departmentInput is slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[1]
        , (com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout) bindings[5]
        );
    // Tags on the three bound views and the root are cleared after mapping.
    this.collegeContainer.setTag(null);
    this.departmentInput.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.collegeInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 asks for a full rebind; setUiModel sets bit 0, and executeBindings checks both
        // with 0x3.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 90 is the id setUiModel passes to notifyPropertyChanged; a value of the wrong type throws on
    // the cast.
    if (90 == variableId) {
      setUiModel((com.meldenor.school.assignment.uimodel.CollegeEditorUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUiModel(com.meldenor.school.assignment.uimodel.CollegeEditorUiModel UiModel) {
    // The model is stored before the dirty bit is set, so the scheduled pass reads the new value.
    this.mUiModel = UiModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared in one lock, so a setUiModel during the pass sets new bits
    // and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.meldenor.school.assignment.uimodel.CollegeEditorUiModel uiModel = mUiModel;
    java.lang.Integer visibility = null;
    int uiModelVisibility = 0;
    java.lang.String uiModelCollegeName = null;
    java.lang.String uiModelDepartmentName = null;
    boolean uiModelIsCollegeSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model every value keeps its default: null texts, false for the selection and
        // null visibility.
        if (uiModel != null) {
          // read uiModel.collegeName
          uiModelCollegeName = uiModel.getCollegeName();
          // read uiModel.isCollegeSelected
          uiModelIsCollegeSelected = uiModel.getCollegeSelected();
          // read uiModel.departmentName
          uiModelDepartmentName = uiModel.getDepartmentName();
          // read uiModel.visibility
          visibility = uiModel.getVisibility();
        }
      // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a null model or a null
      // visibility still shows the container.
      uiModelVisibility = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.collegeContainer.setVisibility(uiModelVisibility);
      // The department field follows the selection flag, e.g. false while no college is chosen or
      // the model is null, so the field cannot be edited.
      this.departmentInput.setEnabled(uiModelIsCollegeSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentInput, uiModelDepartmentName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collegeInput, uiModelCollegeName);
    }
  }
  // dirty flags: bit 0 is the uiModel variable, bit 1 a full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
