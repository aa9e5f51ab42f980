/*
 * Dagger provider for LegacyFragmentDestinationFactoryImpl, which needs no inputs, so create()
 * returns one shared factory while get() builds a new instance on each call.
 */
package com.meldenor.school.assignment.navigation;

import dagger.internal.Provider;

public final class LegacyFragmentDestinationFactoryImpl_Factory implements Provider<LegacyFragmentDestinationFactoryImpl> {
  @Override
  public LegacyFragmentDestinationFactoryImpl get() {
    return newInstance();
  }

  public static LegacyFragmentDestinationFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyFragmentDestinationFactoryImpl newInstance() {
    return new LegacyFragmentDestinationFactoryImpl();
  }

  /**
   * The holder defers creating the shared factory until create() is first called.
   */
  private abstract static class InstanceHolder {
    static final LegacyFragmentDestinationFactoryImpl_Factory INSTANCE = new LegacyFragmentDestinationFactoryImpl_Factory();
  }
}
