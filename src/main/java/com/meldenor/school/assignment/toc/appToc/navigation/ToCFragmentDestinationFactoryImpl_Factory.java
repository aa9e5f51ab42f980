/*
 * Dagger provider for ToCFragmentDestinationFactoryImpl, which takes no dependencies.
 */
package com.meldenor.school.assignment.toc.appToc.navigation;

import dagger.internal.Provider;

public final class ToCFragmentDestinationFactoryImpl_Factory implements Provider<ToCFragmentDestinationFactoryImpl> {
  /**
   * Returns a new object on every call; nothing is cached.
   */
  @Override
  public ToCFragmentDestinationFactoryImpl get() {
    return newInstance();
  }

  /**
   * Lazily created single factory, built once when the holder class is first initialised.
   */
  public static ToCFragmentDestinationFactoryImpl_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ToCFragmentDestinationFactoryImpl newInstance() {
    return new ToCFragmentDestinationFactoryImpl();
  }

  private abstract static class InstanceHolder {
    static final ToCFragmentDestinationFactoryImpl_Factory INSTANCE = new ToCFragmentDestinationFactoryImpl_Factory();
  }
}
