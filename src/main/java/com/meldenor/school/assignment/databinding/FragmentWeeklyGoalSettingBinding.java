/*
 * Exposes typed, non-null references to seven views of the weekly goal setting layout and declares
 * no bound variables, so it serves only view lookups. The constructor takes the views in an order
 * that differs from the field declarations. Subclasses must pass each view cast from its own slot
 * in the bindings array.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWeeklyGoalSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Parameter order is image, frame, radio, text, relative, linear, button. The subclass supplies
   * each argument from a fixed slot, so the two orders must change together.
   */
  public FragmentWeeklyGoalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, FrameLayout frameLayout, RadioButton radioButton,
      TextView textView, RelativeLayout relativeLayout, LinearLayout linearLayout, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.radioButton = radioButton;
    this.textView = textView;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.button = button;
  }
}
