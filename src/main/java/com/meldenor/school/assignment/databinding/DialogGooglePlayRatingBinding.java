/*
 * Exposes the rating dialog's two text-view buttons and its RatingBar as final fields. The
 * constructor assigns them once, so callers can attach listeners without looking views up by id.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogGooglePlayRatingBinding extends ViewDataBinding {
  public final TextView cancelButton;

  public final TextView continueButton;

  public final RatingBar ratingBar;

  public DialogGooglePlayRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView continueButton,
      RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.ratingBar = ratingBar;
  }
}
