/*
 * Supplies StudyCommitLessonViewedUseCase for Dagger by passing a String commit key and a
 * CommitPusher to LoginUserScopeUseCaseModule.createStudyCommitLessonViewedUseCase. Unlike the
 * quiz factories, it takes no Context. Get reads both providers per call, and a null module result
 * becomes a NullPointerException.
 */
package com.meldenor.school.assignment.usecase.di;

import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.usecase.study.StudyCommitLessonViewedUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeUseCaseModule_ProvideStudyCommitLessonViewedUseCase$app_releaseFactory
    implements Provider {
  private final LoginUserScopeUseCaseModule module;

  /**
   * Yields the String given to the module as commitKey; a non-String value from it fails the cast
   * in get.
   */
  private final Provider stringProvider;

  private final Provider commitPusherProvider;

  public LoginUserScopeUseCaseModule_ProvideStudyCommitLessonViewedUseCase$app_releaseFactory(
      LoginUserScopeUseCaseModule module,
      Provider stringProvider,
      Provider commitPusherProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.commitPusherProvider = commitPusherProvider;
  }

  public static LoginUserScopeUseCaseModule_ProvideStudyCommitLessonViewedUseCase$app_releaseFactory
      create(
          LoginUserScopeUseCaseModule module,
          Provider stringProvider,
          Provider commitPusherProvider) {
    return new LoginUserScopeUseCaseModule_ProvideStudyCommitLessonViewedUseCase$app_releaseFactory(
        module, stringProvider, commitPusherProvider);
  }

  public static StudyCommitLessonViewedUseCase provideStudyCommitLessonViewedUseCase(
      LoginUserScopeUseCaseModule instance, String commitKey, CommitPusher commitPusher) {
    // Returns the module's object as is when non-null; a null return throws NullPointerException
    // here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.createStudyCommitLessonViewedUseCase(commitKey, commitPusher));
  }

  @Override
  public StudyCommitLessonViewedUseCase get() {
    return provideStudyCommitLessonViewedUseCase(
        module, (String) stringProvider.get(), (CommitPusher) commitPusherProvider.get());
  }
}
