/*
 * Supplies the InMemoryDataSource by delegating to the module's static INSTANCE, so this factory
 * needs no module object and no inputs. One factory object is shared through the nested holder
 * class. Each get calls the module method and rejects a null result.
 */
package com.meldenor.school.assignment.core.data.local.di;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeLocalDataStoreProvidesModule_ProvideInMemoryDataSource$local_releaseFactory implements Provider<InMemoryDataSource> {
  @Override
  public InMemoryDataSource get() {
    return provideInMemoryDataSource();
  }

  public static LoginUserScopeLocalDataStoreProvidesModule_ProvideInMemoryDataSource$local_releaseFactory create() {
    return InstanceHolder.getInstance();
  }

  public static InMemoryDataSource provideInMemoryDataSource() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives null.
    return (InMemoryDataSource) Preconditions.checkNotNullFromProvides(LoginUserScopeLocalDataStoreProvidesModule.INSTANCE.provideInMemoryDataSource());
  }

  public abstract static class InstanceHolder {
    public static final LoginUserScopeLocalDataStoreProvidesModule_ProvideInMemoryDataSource$local_releaseFactory INSTANCE = new LoginUserScopeLocalDataStoreProvidesModule_ProvideInMemoryDataSource$local_releaseFactory();

    public static LoginUserScopeLocalDataStoreProvidesModule_ProvideInMemoryDataSource$local_releaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
