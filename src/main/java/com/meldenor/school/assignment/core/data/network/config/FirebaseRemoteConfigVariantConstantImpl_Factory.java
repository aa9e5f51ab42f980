/*
 * Supplies FirebaseRemoteConfigVariantConstantImpl objects, which have no dependencies. All
 * callers of create() share one factory instance.
 */
package com.meldenor.school.assignment.core.data.network.config;

import dagger.internal.Provider;

public final class FirebaseRemoteConfigVariantConstantImpl_Factory implements Provider<FirebaseRemoteConfigVariantConstantImpl> {
  @Override
  public FirebaseRemoteConfigVariantConstantImpl get() {
    return newInstance();
  }

  public static FirebaseRemoteConfigVariantConstantImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new object on every call. The shared instance in InstanceHolder is the factory, not
   * what it produces.
   */
  public static FirebaseRemoteConfigVariantConstantImpl newInstance() {
    return new FirebaseRemoteConfigVariantConstantImpl();
  }

  private abstract static class InstanceHolder {
    static final FirebaseRemoteConfigVariantConstantImpl_Factory INSTANCE = new FirebaseRemoteConfigVariantConstantImpl_Factory();
  }
}
