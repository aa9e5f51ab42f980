/*
 * Supplies the InMemoryDataSource returned by AuthedLocalProvidesModule's
 * provideInMemoryDataSource(). The module is reached through its static INSTANCE, and create()
 * always returns the one factory held by InstanceHolder.
 */
package com.meldenor.school.assignment.core.data.local.di;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory implements Provider<InMemoryDataSource> {
  @Override
  public InMemoryDataSource get() {
    return newInstance();
  }

  public static AuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryDataSource newInstance() {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // enter the graph. Each call asks the module again.
    return Preconditions.checkNotNullFromProvides(AuthedLocalProvidesModule.INSTANCE.provideInMemoryDataSource());
  }

  /**
   * The shared factory is created lazily when create() is first called, and only once.
   */
  private abstract static class InstanceHolder {
    static final AuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory INSTANCE = new AuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory();
  }
}
