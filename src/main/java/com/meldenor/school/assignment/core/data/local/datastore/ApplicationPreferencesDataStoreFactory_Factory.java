/*
 * Supplies ApplicationPreferencesDataStoreFactory objects, which need no dependencies. All callers
 * of create() share one factory instance, and each get() builds a new product.
 */
package com.meldenor.school.assignment.core.data.local.datastore;

import dagger.internal.Provider;

public final class ApplicationPreferencesDataStoreFactory_Factory implements Provider<ApplicationPreferencesDataStoreFactory> {
  @Override
  public ApplicationPreferencesDataStoreFactory get() {
    return newInstance();
  }

  public static ApplicationPreferencesDataStoreFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationPreferencesDataStoreFactory newInstance() {
    return new ApplicationPreferencesDataStoreFactory();
  }

  /**
   * Holder idiom: INSTANCE is created only when create() first touches this class, and JVM class
   * initialization runs just once even under concurrent access.
   */
  private abstract static class InstanceHolder {
    static final ApplicationPreferencesDataStoreFactory_Factory INSTANCE = new ApplicationPreferencesDataStoreFactory_Factory();
  }
}
