/*
 * Supplies FirebaseRemoteConfigProviderImpl objects through its no-argument constructor. create()
 * always returns the same lazily created factory, while get() builds a new product every time.
 */
package com.meldenor.school.assignment.core.data.network.config;

import dagger.internal.Provider;

public final class FirebaseRemoteConfigProviderImpl_Factory implements Provider<FirebaseRemoteConfigProviderImpl> {
  @Override
  public FirebaseRemoteConfigProviderImpl get() {
    return newInstance();
  }

  public static FirebaseRemoteConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfigProviderImpl newInstance() {
    return new FirebaseRemoteConfigProviderImpl();
  }

  /**
   * Class loading defers creating INSTANCE until create() first runs, and makes that creation
   * happen once.
   */
  private abstract static class InstanceHolder {
    static final FirebaseRemoteConfigProviderImpl_Factory INSTANCE = new FirebaseRemoteConfigProviderImpl_Factory();
  }
}
