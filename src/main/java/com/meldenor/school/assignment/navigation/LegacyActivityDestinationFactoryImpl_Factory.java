/*
 * Dagger provider for LegacyActivityDestinationFactoryImpl, which needs no inputs, so create()
 * returns one shared factory while get() still builds a new instance on each call.
 */
package com.meldenor.school.assignment.navigation;

import dagger.internal.Provider;

public final class LegacyActivityDestinationFactoryImpl_Factory implements Provider<LegacyActivityDestinationFactoryImpl> {
  @Override
  public LegacyActivityDestinationFactoryImpl get() {
    return newInstance();
  }

  public static LegacyActivityDestinationFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyActivityDestinationFactoryImpl newInstance() {
    return new LegacyActivityDestinationFactoryImpl();
  }

  /**
   * A holder class lets the JVM create the shared instance only when create() is first called.
   */
  private abstract static class InstanceHolder {
    static final LegacyActivityDestinationFactoryImpl_Factory INSTANCE = new LegacyActivityDestinationFactoryImpl_Factory();
  }
}
