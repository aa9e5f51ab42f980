/*
 * Static setters that fill three LauncherActivity fields: the legacy destination factory, the
 * ViewModel factory and the URI navigator. Each method writes the given object straight into its
 * field, and the field names differ from some parameter names, as with legacyDestinationFactory.
 */
package com.meldenor.school.assignment.students.appBase;

import androidx.lifecycle.ViewModelProvider;

import com.meldenor.school.assignment.legacy.navigation.LegacyActivityDestinationFactory;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class LauncherActivity_MembersInjector {
  public static void injectDestinationFactory(
      LauncherActivity instance, LegacyActivityDestinationFactory destinationFactory) {
    instance.legacyDestinationFactory = destinationFactory;
  }

  public static void injectViewModelFactory(
      LauncherActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUriNavigator(LauncherActivity instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }
}
