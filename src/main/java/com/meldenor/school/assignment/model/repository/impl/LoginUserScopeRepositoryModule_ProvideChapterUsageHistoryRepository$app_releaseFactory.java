/*
 * Supplies a ChapterUsageHistoryRepository, named with its full package, by giving
 * LoginUserScopeRepositoryModule a QService and a ChapterUsageHistoryDao. get() resolves the two
 * providers and passes the values to the static proxy method, which calls the module and throws if
 * it returns null.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.db.dao.ChapterUsageHistoryDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideChapterUsageHistoryRepository$app_releaseFactory implements Provider<com.meldenor.school.assignment.model.repository.ChapterUsageHistoryRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  private final Provider<ChapterUsageHistoryDao> daoProvider;

  public LoginUserScopeRepositoryModule_ProvideChapterUsageHistoryRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<ChapterUsageHistoryDao> daoProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public com.meldenor.school.assignment.model.repository.ChapterUsageHistoryRepository get() {
    // The QService provider is asked before the DAO provider, since Java evaluates arguments left
    // to right. No value is kept between calls.
    return proxyProvideChapterUsageHistoryRepository$app_release(module, qServiceProvider.get(), daoProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideChapterUsageHistoryRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<ChapterUsageHistoryDao> daoProvider) {
    return new LoginUserScopeRepositoryModule_ProvideChapterUsageHistoryRepository$app_releaseFactory(module, qServiceProvider, daoProvider);
  }

  public static com.meldenor.school.assignment.model.repository.ChapterUsageHistoryRepository proxyProvideChapterUsageHistoryRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService, ChapterUsageHistoryDao dao) {
    // checkNotNullFromProvides passes a non-null repository through and throws
    // NullPointerException on null. A null dao is simply handed to the module, as this class does
    // not check its arguments.
    return Preconditions.checkNotNullFromProvides(instance.provideChapterUsageHistoryRepository(qService, dao));
  }
}
