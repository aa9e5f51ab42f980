/*
 * Static setters that write a LegacyDestinationFactory, a UriNavigator and a
 * LoginUserViewModelFactory into fields of a ToCMainActivity, by plain assignment with no checks,
 * so each value, null included, is stored as given.
 */
package com.meldenor.school.assignment.toc.appToc;

import com.meldenor.school.assignment.di.LoginUserViewModelFactory;
import com.meldenor.school.assignment.legacy.navigation.LegacyDestinationFactory;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class ToCMainActivity_MembersInjector {

  public static void injectLegacyDestinationFactory(ToCMainActivity instance,
      LegacyDestinationFactory legacyDestinationFactory) {
    instance.legacyDestinationFactory = legacyDestinationFactory;
  }

  public static void injectUriNavigator(ToCMainActivity instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  /**
   * Stores into the field viewModelFactory.
   */
  public static void injectLoginUserViewModelFactory(ToCMainActivity instance,
      LoginUserViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
