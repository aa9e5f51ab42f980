/*
 * Base binding for a sign-up step layout that keeps its four text views as fields and holds a
 * SignUpStepViewModel set through the abstract setViewModel.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.SignUpStepViewModel;

public abstract class VSignupStepBinding extends ViewDataBinding {
  public final TextView primaryText;

  public final TextView quaternaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  /**
   * The four indicator views and two image containers are accepted but not kept; only the primary
   * to quaternary texts are stored.
   */
  public VSignupStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView, View thirdView, View fourthView, ConstraintLayout primaryImage,
      TextView primaryText, TextView secondaryText, ConstraintLayout tertiaryImage,
      TextView tertiaryText, TextView quaternaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
  }

  /**
   * Starts as null; setViewModel implementations assign it.
   */
  public SignUpStepViewModel viewModel;

  public abstract void setViewModel(SignUpStepViewModel viewModel);
}
