/*
 * Base type for the binding behind IABResultDialogFragment's layout. It exposes the title, two
 * text blocks, three buttons, a divider, four guidelines and an inner LinearLayout as fields. An
 * abstract setParams takes the Params variable that drives them. inflate always builds
 * R.layout.dialog_iab_result detached, with no parent and attachToRoot false.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.coroutines.dialog.IABResultDialogFragment;

public abstract class DialogIabResultBinding extends ViewDataBinding {
  public final Guideline aLanguageEnd;

  public final Guideline aLanguageStart;

  public final Button btnNegative;

  public final Button btnNeutral;

  public final Button btnPositive;

  public final View divider;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final TextView mcqhtmlText;

  public final TextView questionType;

  /**
   * The LinearLayout with R.id.root, not the binding's top view; the top view is the ScrollView in
   * slot 0 of the subclass.
   */
  public final LinearLayout root;

  public final TextView tvTitle;

  protected DialogIabResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, Guideline aLanguageEnd, Guideline aLanguageStart, View divider,
      TextView mcqhtmlText, TextView questionType, Button btnNegative, Button btnNeutral,
      Button btnPositive, Guideline guidelineEnd, Guideline guidelineStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.aLanguageEnd = aLanguageEnd;
    this.aLanguageStart = aLanguageStart;
    this.divider = divider;
    this.mcqhtmlText = mcqhtmlText;
    this.questionType = questionType;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvTitle = tvTitle;
  }

  public abstract void setParams(IABResultDialogFragment.Params params);

  public static DialogIabResultBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a null parent the inflated tree comes back unattached, and the caller must add it to a
    // container.
    return inflate(inflater, null);
  }

  public static DialogIabResultBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogIabResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_iab_result, null, false, component);
  }

	/**
	 * Last Params passed to setParams; while it is null, every bound text is null.
	 */
	protected IABResultDialogFragment.Params mParams;
}
