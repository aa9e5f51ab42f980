/*
 * Dagger provider for LegacyDestinationFactoryImpl, which combines an activity destination factory
 * and a fragment destination factory. Each get() reads both wrapped providers and passes the
 * results to the constructor through newInstance, so the scope of those providers decides whether
 * the inputs are shared.
 */
package com.meldenor.school.assignment.navigation;

import dagger.internal.Provider;

public final class LegacyDestinationFactoryImpl_Factory implements Provider<LegacyDestinationFactoryImpl> {
  private final Provider<LegacyActivityDestinationFactoryImpl> activityFactoryProvider;

  private final Provider<LegacyFragmentDestinationFactoryImpl> fragmentFactoryProvider;

  public LegacyDestinationFactoryImpl_Factory(
      Provider<LegacyActivityDestinationFactoryImpl> activityFactoryProvider,
      Provider<LegacyFragmentDestinationFactoryImpl> fragmentFactoryProvider) {
    this.activityFactoryProvider = activityFactoryProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  @Override
  public LegacyDestinationFactoryImpl get() {
    // The activity factory is requested before the fragment factory, matching the constructor's
    // argument order.
    return newInstance(activityFactoryProvider.get(), fragmentFactoryProvider.get());
  }

  public static LegacyDestinationFactoryImpl_Factory create(
      Provider<LegacyActivityDestinationFactoryImpl> activityFactoryProvider,
      Provider<LegacyFragmentDestinationFactoryImpl> fragmentFactoryProvider) {
    return new LegacyDestinationFactoryImpl_Factory(activityFactoryProvider, fragmentFactoryProvider);
  }

  public static LegacyDestinationFactoryImpl newInstance(
      LegacyActivityDestinationFactoryImpl activityFactory,
      LegacyFragmentDestinationFactoryImpl fragmentFactory) {
    return new LegacyDestinationFactoryImpl(activityFactory, fragmentFactory);
  }
}
