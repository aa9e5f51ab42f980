/*
 * Supplies FirebaseRemoteConfigInitializerImpl objects built around a
 * FirebaseRemoteConfigVariantConstant. create() stores that dependency's provider, and get()
 * resolves it and passes the value through newInstance() to the constructor.
 */
package com.meldenor.school.assignment.core.data.network.config;

import dagger.internal.Provider;

public final class FirebaseRemoteConfigInitializerImpl_Factory implements Provider<FirebaseRemoteConfigInitializerImpl> {
  private final Provider<FirebaseRemoteConfigVariantConstant> constantProvider;

  public FirebaseRemoteConfigInitializerImpl_Factory(
      Provider<FirebaseRemoteConfigVariantConstant> constantProvider) {
    this.constantProvider = constantProvider;
  }

  @Override
  public FirebaseRemoteConfigInitializerImpl get() {
    // The constant is requested from its provider on each call, and each call builds a new
    // initializer. Whether the constant object is shared is decided by the provider, not here.
    return newInstance(constantProvider.get());
  }

  public static FirebaseRemoteConfigInitializerImpl_Factory create(
      Provider<FirebaseRemoteConfigVariantConstant> constantProvider) {
    return new FirebaseRemoteConfigInitializerImpl_Factory(constantProvider);
  }

  public static FirebaseRemoteConfigInitializerImpl newInstance(
      FirebaseRemoteConfigVariantConstant constant) {
    return new FirebaseRemoteConfigInitializerImpl(constant);
  }
}
