/*
 * Holds final, typed references to the fourteen views of the result layout and inflates that
 * layout into a binding. Among those views are the score, correct, incorrect and skipped texts, a
 * ResultPercentageCircleView and a continue button. The three-argument inflate forwards with a
 * null component to the four-argument one, which passes the layout resource, parent and attach
 * choice to ViewDataBinding.inflateInternal. A subclass finds the views in the inflated tree and
 * passes them to the protected constructor, which stores each one after the base class records the
 * root and local field count.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ResultPercentageCircleView;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final LinearLayout correctContainer;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final LinearLayout incorrectContainer;

  @NonNull
  public final TextView incorrectText;

  @NonNull
  public final TextView skippedText;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ResultPercentageCircleView percentageCircleView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Order is strict: six parameters are TextViews and four are LinearLayouts. Swapping two of the
   * same type compiles but leaves a field pointing at the wrong view, such as correctText holding
   * the view meant for incorrectText.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout scoreContainer, TextView scoreText, LinearLayout correctContainer,
      TextView correctText, LinearLayout incorrectContainer, TextView incorrectText,
      TextView skippedText, FrameLayout imageFrame, Button continueButton, ImageView iconImage,
      TextView titleText, ResultPercentageCircleView percentageCircleView, TextView messageText,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreContainer = scoreContainer;
    this.scoreText = scoreText;
    this.correctContainer = correctContainer;
    this.correctText = correctText;
    this.incorrectContainer = incorrectContainer;
    this.incorrectText = incorrectText;
    this.skippedText = skippedText;
    this.imageFrame = imageFrame;
    this.continueButton = continueButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.percentageCircleView = percentageCircleView;
    this.messageText = messageText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type, so the layout must resolve to a subclass of it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }
}
