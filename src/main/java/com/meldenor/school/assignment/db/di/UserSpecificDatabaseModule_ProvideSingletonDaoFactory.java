/*
 * Produces a SingletonDao by asking a UserSpecificDatabaseModule instance for it, given an
 * OldUserSpecificDatabase. It keeps the module object itself alongside the database provider.
 * get() resolves the database and passes both to proxyProvideSingletonDao, which calls the
 * module's provideSingletonDao and rejects a null result.
 */
package com.meldenor.school.assignment.db.di;

import com.meldenor.school.assignment.db.OldUserSpecificDatabase;
import com.meldenor.school.assignment.db.dao.SingletonDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserSpecificDatabaseModule_ProvideSingletonDaoFactory implements Provider<SingletonDao> {
  /**
   * The module is held as a concrete object, not a provider, because provideSingletonDao is an
   * instance method on it.
   */
  private final UserSpecificDatabaseModule module;

  private final javax.inject.Provider<OldUserSpecificDatabase> databaseProvider;

  public UserSpecificDatabaseModule_ProvideSingletonDaoFactory(UserSpecificDatabaseModule module,
      javax.inject.Provider<OldUserSpecificDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SingletonDao get() {
    // The database is resolved on every call, while the module stays fixed for this factory's
    // lifetime.
    return proxyProvideSingletonDao(module, databaseProvider.get());
  }

  public static UserSpecificDatabaseModule_ProvideSingletonDaoFactory create(
      UserSpecificDatabaseModule module,
      javax.inject.Provider<OldUserSpecificDatabase> databaseProvider) {
    return new UserSpecificDatabaseModule_ProvideSingletonDaoFactory(module, databaseProvider);
  }

  public static SingletonDao proxyProvideSingletonDao(UserSpecificDatabaseModule instance,
      OldUserSpecificDatabase database) {
    // A null DAO from the module raises an exception here instead of flowing on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSingletonDao(database));
  }
}
