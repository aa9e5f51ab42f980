/*
 * Dagger provider that builds a new DeepLinkToDestinationConverterImpl on each get(), passing the
 * EnvConstPreference that the wrapped provider returns at that moment.
 */
package com.meldenor.school.assignment.navigation;

import com.meldenor.school.assignment.EnvConstPreference;

import dagger.internal.Provider;

public final class DeepLinkToDestinationConverterImpl_Factory implements Provider<DeepLinkToDestinationConverterImpl> {
  private final Provider<EnvConstPreference> preferenceProvider;

  public DeepLinkToDestinationConverterImpl_Factory(
      Provider<EnvConstPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * The preference is read on every call rather than when the factory is built, so each converter
   * gets the provider's current value.
   */
  @Override
  public DeepLinkToDestinationConverterImpl get() {
    return newInstance(preferenceProvider.get());
  }

  public static DeepLinkToDestinationConverterImpl_Factory create(
      Provider<EnvConstPreference> preferenceProvider) {
    return new DeepLinkToDestinationConverterImpl_Factory(preferenceProvider);
  }

  public static DeepLinkToDestinationConverterImpl newInstance(EnvConstPreference preference) {
    return new DeepLinkToDestinationConverterImpl(preference);
  }
}
