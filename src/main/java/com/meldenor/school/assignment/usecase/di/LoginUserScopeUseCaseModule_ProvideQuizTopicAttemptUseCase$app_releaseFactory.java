/*
 * Supplies QuizCommitTopicAttemptUseCase for Dagger by calling
 * LoginUserScopeUseCaseModule.createQuizCommitTopicAttemptUseCase with a String commit key, a
 * CommitPusher and an Android Context. On every get the string, pusher and context providers are
 * read in that order. The values pass through provideQuizTopicAttemptUseCase, which turns a null
 * module result into a NullPointerException.
 */
package com.meldenor.school.assignment.usecase.di;

import android.content.Context;

import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.usecase.quiz.QuizCommitTopicAttemptUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeUseCaseModule_ProvideQuizTopicAttemptUseCase$app_releaseFactory
    implements Provider {
  private final LoginUserScopeUseCaseModule module;

  /**
   * Source of the commitKey argument; only its String type is fixed here, and the binding behind
   * it comes from the caller of create or the constructor.
   */
  private final Provider stringProvider;

  private final Provider commitPusherProvider;

  private final Provider contextProvider;

  public LoginUserScopeUseCaseModule_ProvideQuizTopicAttemptUseCase$app_releaseFactory(
      LoginUserScopeUseCaseModule module,
      Provider stringProvider,
      Provider commitPusherProvider,
      Provider contextProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.commitPusherProvider = commitPusherProvider;
    this.contextProvider = contextProvider;
  }

  public static LoginUserScopeUseCaseModule_ProvideQuizTopicAttemptUseCase$app_releaseFactory create(
      LoginUserScopeUseCaseModule module,
      Provider stringProvider,
      Provider commitPusherProvider,
      Provider contextProvider) {
    return new LoginUserScopeUseCaseModule_ProvideQuizTopicAttemptUseCase$app_releaseFactory(
        module, stringProvider, commitPusherProvider, contextProvider);
  }

  public static QuizCommitTopicAttemptUseCase provideQuizTopicAttemptUseCase(
      LoginUserScopeUseCaseModule instance,
      String commitKey,
      CommitPusher commitPusher,
      Context context) {
    // The module builds the use case; this check throws rather than let a null escape, so callers
    // of get can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(
        instance.createQuizCommitTopicAttemptUseCase(commitKey, commitPusher, context));
  }

  @Override
  public QuizCommitTopicAttemptUseCase get() {
    return provideQuizTopicAttemptUseCase(
        module,
        (String) stringProvider.get(),
        (CommitPusher) commitPusherProvider.get(),
        (Context) contextProvider.get());
  }
}
