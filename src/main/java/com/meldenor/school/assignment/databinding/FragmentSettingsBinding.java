/*
 * Typed view holder for the f_settings layout, holding two CardViews, six title TextViews and five
 * value TextViews. There is no bound variable. The constructor only stores the thirteen views a
 * subclass passes in, and inflate() creates the binding through ViewDataBinding.inflateInternal.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

  public final CardView rootCard;

  public final TextView titleOne;

  public final TextView titleTwo;

  public final TextView titleThree;

  public final TextView titleFour;

  public final TextView titleFive;

  public final TextView titleSix;

  public final CardView secondaryCard;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

  /**
   * Parameters are stored as given with no checks, so the caller alone decides which view each
   * field refers to.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, TextView titleOne, TextView titleTwo, TextView titleThree,
      TextView titleFour, TextView titleFive, TextView titleSix, CardView secondaryCard,
      TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour,
      TextView valueFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.titleFive = titleFive;
    this.titleSix = titleSix;
    this.secondaryCard = secondaryCard;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Returns the binding that inflateInternal creates for R.layout.f_settings, typed by the
   * explicit type argument.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.f_settings, root, attachToRoot, component);
  }
}
