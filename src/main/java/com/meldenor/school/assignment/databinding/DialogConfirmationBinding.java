/*
 * Base type for the confirmation dialog binding. It exposes the two button TextViews and a UiModel
 * variable whose setter, implemented by the subclass, refreshes the title, description and button
 * texts. inflate builds it from R.layout.dialog_confirmation.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.ConfirmationDialogFragment;

public abstract class DialogConfirmationBinding extends ViewDataBinding {
  public final TextView btnNo;

  public final TextView bdYes;

  protected DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNo, TextView bdYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.bdYes = bdYes;
  }

  /**
   * Setting the model schedules a rebind rather than writing the views at once.
   */
  public abstract void setUiModel(ConfirmationDialogFragment.UiModel uiModel);

  public static DialogConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot, component);
  }

	/**
	 * Last model passed to setUiModel; each executeBindings pass reads it once.
	 */
	protected ConfirmationDialogFragment.UiModel mUiModel;
}
