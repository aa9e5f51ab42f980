/*
 * Supplies QuizCommitAnswerUseCase for Dagger by calling
 * LoginUserScopeUseCaseModule.createQuizCommitAnswerUseCase with a String commit key, a
 * CommitPusher and an Android Context. Get reads the three providers in that order on every call.
 * It routes the values through provideQuizCommitAnswerUseCase, which throws NullPointerException
 * when the module returns null.
 */
package com.meldenor.school.assignment.usecase.di;

import android.content.Context;

import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.usecase.quiz.QuizCommitAnswerUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeUseCaseModule_ProvideQuizCommitAnswerUseCase$app_releaseFactory
    implements Provider {
  private final LoginUserScopeUseCaseModule module;

  /**
   * Yields the String passed on as commitKey; the field name gives only its type, so which String
   * binding feeds it is set by whoever creates this factory.
   */
  private final Provider stringProvider;

  private final Provider commitPusherProvider;

  private final Provider contextProvider;

  public LoginUserScopeUseCaseModule_ProvideQuizCommitAnswerUseCase$app_releaseFactory(
      LoginUserScopeUseCaseModule module,
      Provider stringProvider,
      Provider commitPusherProvider,
      Provider contextProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.commitPusherProvider = commitPusherProvider;
    this.contextProvider = contextProvider;
  }

  public static LoginUserScopeUseCaseModule_ProvideQuizCommitAnswerUseCase$app_releaseFactory create(
      LoginUserScopeUseCaseModule module,
      Provider stringProvider,
      Provider commitPusherProvider,
      Provider contextProvider) {
    return new LoginUserScopeUseCaseModule_ProvideQuizCommitAnswerUseCase$app_releaseFactory(
        module, stringProvider, commitPusherProvider, contextProvider);
  }

  public static QuizCommitAnswerUseCase provideQuizCommitAnswerUseCase(
      LoginUserScopeUseCaseModule instance,
      String commitKey,
      CommitPusher commitPusher,
      Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.createQuizCommitAnswerUseCase(commitKey, commitPusher, context));
  }

  @Override
  public QuizCommitAnswerUseCase get() {
    // A provider returning something other than the expected type makes its cast throw
    // ClassCastException before the module is ever called.
    return provideQuizCommitAnswerUseCase(
        module,
        (String) stringProvider.get(),
        (CommitPusher) commitPusherProvider.get(),
        (Context) contextProvider.get());
  }
}
