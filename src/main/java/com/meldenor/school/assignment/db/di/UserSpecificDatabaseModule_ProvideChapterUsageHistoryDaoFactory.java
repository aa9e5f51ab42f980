/*
 * Supplies a ChapterUsageHistoryDao to the dependency graph by asking UserSpecificDatabaseModule
 * for one, built from the OldUserSpecificDatabase that the injected provider returns. get()
 * resolves the database first, then hands it with the module to the static proxy, which is the
 * only place the module method is called.
 */
package com.meldenor.school.assignment.db.di;

import com.meldenor.school.assignment.db.OldUserSpecificDatabase;
import com.meldenor.school.assignment.db.dao.ChapterUsageHistoryDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserSpecificDatabaseModule_ProvideChapterUsageHistoryDaoFactory implements Provider<ChapterUsageHistoryDao> {
  private final UserSpecificDatabaseModule module;

  private final Provider<OldUserSpecificDatabase> databaseProvider;

  public UserSpecificDatabaseModule_ProvideChapterUsageHistoryDaoFactory(
      UserSpecificDatabaseModule module, Provider<OldUserSpecificDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChapterUsageHistoryDao get() {
    // The database provider is queried on every call and nothing is cached here, so each get()
    // yields whatever the module method returns for the current database.
    return proxyProvideChapterUsageHistoryDao(module, databaseProvider.get());
  }

  public static UserSpecificDatabaseModule_ProvideChapterUsageHistoryDaoFactory create(
      UserSpecificDatabaseModule module, Provider<OldUserSpecificDatabase> databaseProvider) {
    return new UserSpecificDatabaseModule_ProvideChapterUsageHistoryDaoFactory(module, databaseProvider);
  }

  public static ChapterUsageHistoryDao proxyProvideChapterUsageHistoryDao(
      UserSpecificDatabaseModule instance, OldUserSpecificDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideChapterUsageHistoryDao(database));
  }
}
