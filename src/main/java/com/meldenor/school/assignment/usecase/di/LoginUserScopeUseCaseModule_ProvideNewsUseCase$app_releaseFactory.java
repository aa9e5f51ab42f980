/*
 * Supplies NewsUseCase for Dagger through LoginUserScopeUseCaseModule.createNewsUseCase, feeding
 * it a NewsRepository and a ChosenCollegeRepository. Each get reads both providers in that order,
 * casts the raw results and calls provideNewsUseCase, which throws NullPointerException if the
 * module returns null.
 */
package com.meldenor.school.assignment.usecase.di;

import com.meldenor.school.assignment.data.news.NewsRepository;
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository;
import com.meldenor.school.assignment.usecase.news.NewsUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeUseCaseModule_ProvideNewsUseCase$app_releaseFactory
    implements Provider {
  private final LoginUserScopeUseCaseModule module;

  private final Provider newsRepositoryProvider;

  private final Provider chosenCollegeRepositoryProvider;

  public LoginUserScopeUseCaseModule_ProvideNewsUseCase$app_releaseFactory(
      LoginUserScopeUseCaseModule module,
      Provider newsRepositoryProvider,
      Provider chosenCollegeRepositoryProvider) {
    this.module = module;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.chosenCollegeRepositoryProvider = chosenCollegeRepositoryProvider;
  }

  public static LoginUserScopeUseCaseModule_ProvideNewsUseCase$app_releaseFactory create(
      LoginUserScopeUseCaseModule module,
      Provider newsRepositoryProvider,
      Provider chosenCollegeRepositoryProvider) {
    return new LoginUserScopeUseCaseModule_ProvideNewsUseCase$app_releaseFactory(
        module, newsRepositoryProvider, chosenCollegeRepositoryProvider);
  }

  /**
   * Static, so the module method can be invoked with explicit arguments and without the stored
   * providers.
   */
  public static NewsUseCase provideNewsUseCase(
      LoginUserScopeUseCaseModule instance,
      NewsRepository newsRepository,
      ChosenCollegeRepository chosenCollegeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.createNewsUseCase(newsRepository, chosenCollegeRepository));
  }

  @Override
  public NewsUseCase get() {
    // Providers are read on every call, so any caching of the repositories comes from those
    // providers, not from this factory; a value of the wrong type fails its cast with
    // ClassCastException.
    return provideNewsUseCase(
        module,
        (NewsRepository) newsRepositoryProvider.get(),
        (ChosenCollegeRepository) chosenCollegeRepositoryProvider.get());
  }
}
