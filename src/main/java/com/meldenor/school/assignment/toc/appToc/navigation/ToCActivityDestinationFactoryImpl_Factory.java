/*
 * Dagger provider for ToCActivityDestinationFactoryImpl, which takes no dependencies.
 */
package com.meldenor.school.assignment.toc.appToc.navigation;

import dagger.internal.Provider;

public final class ToCActivityDestinationFactoryImpl_Factory implements Provider<ToCActivityDestinationFactoryImpl> {
  /**
   * Builds a new object on every call; nothing is cached here.
   */
  @Override
  public ToCActivityDestinationFactoryImpl get() {
    return newInstance();
  }

  /**
   * The holder class is initialised on first call, so the shared factory is created lazily, once,
   * under the JVM's class-init locking.
   */
  public static ToCActivityDestinationFactoryImpl_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ToCActivityDestinationFactoryImpl newInstance() {
    return new ToCActivityDestinationFactoryImpl();
  }

  private abstract static class InstanceHolder {
    static final ToCActivityDestinationFactoryImpl_Factory INSTANCE = new ToCActivityDestinationFactoryImpl_Factory();
  }
}
