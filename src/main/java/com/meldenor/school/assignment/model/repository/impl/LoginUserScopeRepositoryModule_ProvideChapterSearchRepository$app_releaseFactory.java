/*
 * Builds a ChapterSearchRepository from a QService by delegating to
 * LoginUserScopeRepositoryModule. get() resolves the QService provider and forwards to the static
 * proxy method, which callers holding a QService can also use directly. Both paths end in the same
 * null-checked module call.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.ChapterSearchRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideChapterSearchRepository$app_releaseFactory implements Provider<ChapterSearchRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  public LoginUserScopeRepositoryModule_ProvideChapterSearchRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
  }

  @Override
  public ChapterSearchRepository get() {
    // A fresh provider lookup and module call happen on every invocation.
    return proxyProvideChapterSearchRepository$app_release(module, qServiceProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideChapterSearchRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider) {
    return new LoginUserScopeRepositoryModule_ProvideChapterSearchRepository$app_releaseFactory(module, qServiceProvider);
  }

  public static ChapterSearchRepository proxyProvideChapterSearchRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService) {
    // Throws NullPointerException if provideChapterSearchRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChapterSearchRepository(qService));
  }
}
