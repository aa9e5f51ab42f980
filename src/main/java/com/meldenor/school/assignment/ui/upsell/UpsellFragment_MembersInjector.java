package com.meldenor.school.assignment.ui.upsell;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

/**
 * Generated member injector that assigns the navigator directly into the fragment's field.
 */
public abstract class UpsellFragment_MembersInjector {
  /**
   * Writes the field directly, so UpsellFragment.uriNavigator must stay visible to this package.
   */
  public static void injectNavigator(UpsellFragment instance, UriNavigator navigator) {
    instance.uriNavigator = navigator;
  }
}
