/*
 * Dagger provider that builds a ToCDestinationFactoryImpl from a fragment destination factory and
 * an activity destination factory. It keeps one provider for each, and get() pulls a value from
 * both and hands them to newInstance, which calls the constructor.
 */
package com.meldenor.school.assignment.toc.appToc.navigation;

import com.meldenor.school.assignment.toc.navigation.ToCActivityDestinationFactory;
import com.meldenor.school.assignment.toc.navigation.ToCFragmentDestinationFactory;

import dagger.internal.Provider;

public final class ToCDestinationFactoryImpl_Factory implements Provider<ToCDestinationFactoryImpl> {
  private final Provider<ToCFragmentDestinationFactory> fragmentDestinationFactoryProvider;

  private final Provider<ToCActivityDestinationFactory> activityDestinationFactoryProvider;

  public ToCDestinationFactoryImpl_Factory(
      Provider<ToCFragmentDestinationFactory> fragmentDestinationFactoryProvider,
      Provider<ToCActivityDestinationFactory> activityDestinationFactoryProvider) {
    this.fragmentDestinationFactoryProvider = fragmentDestinationFactoryProvider;
    this.activityDestinationFactoryProvider = activityDestinationFactoryProvider;
  }

  /**
   * Asks the fragment provider first, then the activity provider, on every call; whether the
   * results are new or shared depends on those providers.
   */
  @Override
  public ToCDestinationFactoryImpl get() {
    return newInstance(fragmentDestinationFactoryProvider.get(), activityDestinationFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two providers.
   */
  public static ToCDestinationFactoryImpl_Factory create(
      Provider<ToCFragmentDestinationFactory> fragmentDestinationFactoryProvider,
      Provider<ToCActivityDestinationFactory> activityDestinationFactoryProvider) {
    return new ToCDestinationFactoryImpl_Factory(fragmentDestinationFactoryProvider, activityDestinationFactoryProvider);
  }

  /**
   * Takes already-built dependencies and bypasses the providers entirely.
   */
  public static ToCDestinationFactoryImpl newInstance(
      ToCFragmentDestinationFactory fragmentDestinationFactory,
      ToCActivityDestinationFactory activityDestinationFactory) {
    return new ToCDestinationFactoryImpl(fragmentDestinationFactory, activityDestinationFactory);
  }
}
