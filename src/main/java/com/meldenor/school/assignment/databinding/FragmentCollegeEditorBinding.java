/*
 * Holds the college and department inputs, their validation layouts, labels, icon and the
 * container for the `fragment_college_editor` layout, plus a `CollegeEditorUiModel` variable. The
 * generated subclass implements setUiModel to store the model and schedule a rebind that sets the
 * container's visibility, enables the department input and fills both texts. The static inflate
 * methods hand the layout id to ViewDataBinding.inflateInternal.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;
import com.meldenor.school.assignment.uimodel.CollegeEditorUiModel;

public abstract class FragmentCollegeEditorBinding extends ViewDataBinding {
  public final ImageView collegeIcon;

  /**
   * Container whose visibility comes from the ui model during binding.
   */
  public final RelativeLayout collegeContainer;

  public final TextView collegeLabel;

  /**
   * Enabled only while the model reports that a college is selected.
   */
  public final EditText departmentInput;

  public final ProfileValidationTextInputLayout departmentLayout;

  public final TextView departmentLabel;

  public final EditText collegeInput;

  public final ProfileValidationTextInputLayout collegeLayout;

  /**
   * Value from the latest setUiModel call, possibly null, read by the subclass when binding.
   */
  public CollegeEditorUiModel mUiModel;

  /**
   * The views are assigned in parameter order, so the subclass must pass its casts in this same
   * sequence.
   */
  public FragmentCollegeEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView collegeIcon, RelativeLayout collegeContainer,
      TextView collegeLabel, EditText departmentInput,
      ProfileValidationTextInputLayout departmentLayout, TextView departmentLabel,
      EditText collegeInput, ProfileValidationTextInputLayout collegeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collegeIcon = collegeIcon;
    this.collegeContainer = collegeContainer;
    this.collegeLabel = collegeLabel;
    this.departmentInput = departmentInput;
    this.departmentLayout = departmentLayout;
    this.departmentLabel = departmentLabel;
    this.collegeInput = collegeInput;
    this.collegeLayout = collegeLayout;
  }

  /**
   * Implementations store the model and schedule a rebind of the container, both inputs and the
   * enabled state.
   */
  public abstract void setUiModel(CollegeEditorUiModel uiModel);

  public static FragmentCollegeEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // the default component is fetched but not used; inflation gets no component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Passes the component straight to inflateInternal; attachToParent decides whether the root
   * joins parent.
   */
  public static FragmentCollegeEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentCollegeEditorBinding>inflateInternal(inflater, R.layout.fragment_college_editor, parent, attachToParent, component);
  }
}
