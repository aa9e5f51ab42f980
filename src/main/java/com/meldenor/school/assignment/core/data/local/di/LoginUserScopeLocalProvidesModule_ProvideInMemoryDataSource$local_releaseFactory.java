/*
 * Provides an InMemoryDataSource by calling createInMemoryDataSource on the
 * LoginUserScopeLocalProvidesModule singleton. The factory itself has no state, so create always
 * returns one shared instance held in a lazily initialized nested class. Each get() delegates to
 * the module.
 */
package com.meldenor.school.assignment.core.data.local.di;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory implements Provider<InMemoryDataSource> {
  @Override
  public InMemoryDataSource get() {
    return proxyProvideInMemoryDataSource();
  }

  public static LoginUserScopeLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory create(
      ) {
    // The holder class is initialized on first access, and the JVM makes that initialization
    // thread-safe without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryDataSource proxyProvideInMemoryDataSource() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null data source.
    return (InMemoryDataSource) Preconditions.checkNotNullFromProvides(LoginUserScopeLocalProvidesModule.INSTANCE.createInMemoryDataSource());
  }

  private static final class InstanceHolder {
    static final LoginUserScopeLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory INSTANCE = new LoginUserScopeLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory();
  }
}
