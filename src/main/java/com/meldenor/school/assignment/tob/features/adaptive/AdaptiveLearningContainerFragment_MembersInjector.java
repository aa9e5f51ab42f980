/*
 * Static setters that copy three navigation and view-model dependencies straight into fields of an
 * AdaptiveLearningContainerFragment, with no checks, so a null argument is stored as null.
 */
package com.meldenor.school.assignment.tob.features.adaptive;

import com.meldenor.school.assignment.di.LoginUserViewModelFactory;
import com.meldenor.school.assignment.legacy.navigation.LegacyDestinationFactory;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class AdaptiveLearningContainerFragment_MembersInjector {
  /**
   * Writes the field legacyDestinationFactory, whose name differs from this method's.
   */
  public static void injectDestinationFactory(AdaptiveLearningContainerFragment instance,
      LegacyDestinationFactory destinationFactory) {
    instance.legacyDestinationFactory = destinationFactory;
  }

  public static void injectUriNavigator(AdaptiveLearningContainerFragment instance,
      UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  public static void injectLoginUserViewModelFactory(AdaptiveLearningContainerFragment instance,
      LoginUserViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
