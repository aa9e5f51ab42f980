/*
 * Supplies ConversationReadAllUseCase for Dagger by delegating to
 * LoginUserScopeUseCaseModule.createConversationReadAllUseCase. The factory keeps the module plus
 * providers for ConversationRepository and ConversationListRepository. Get pulls one value from
 * each provider and passes them, with the module, to the static provide method, which rejects a
 * null result. Whether repeated get calls share one object depends on the module method and the
 * providers, not on this class.
 */
package com.meldenor.school.assignment.usecase.di;

import com.meldenor.school.assignment.data.conversations.ConversationListRepository;
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository;
import com.meldenor.school.assignment.usecase.conversationreadall.ConversationReadAllUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeUseCaseModule_ProvideConversationReadAllUseCase$app_releaseFactory
    implements Provider {
  /**
   * Module whose createConversationReadAllUseCase builds the result; it is passed to the static
   * provide method on each get.
   */
  private final LoginUserScopeUseCaseModule module;

  private final Provider conversationRepositoryProvider;

  private final Provider conversationListRepositoryProvider;

  public LoginUserScopeUseCaseModule_ProvideConversationReadAllUseCase$app_releaseFactory(
      LoginUserScopeUseCaseModule module,
      Provider conversationRepositoryProvider,
      Provider conversationListRepositoryProvider) {
    this.module = module;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.conversationListRepositoryProvider = conversationListRepositoryProvider;
  }

  public static LoginUserScopeUseCaseModule_ProvideConversationReadAllUseCase$app_releaseFactory
      create(
          LoginUserScopeUseCaseModule module,
          Provider conversationRepositoryProvider,
          Provider conversationListRepositoryProvider) {
    return new LoginUserScopeUseCaseModule_ProvideConversationReadAllUseCase$app_releaseFactory(
        module, conversationRepositoryProvider, conversationListRepositoryProvider);
  }

  public static ConversationReadAllUseCase provideConversationReadAllUseCase(
      LoginUserScopeUseCaseModule instance,
      ConversationRepository conversationRepository,
      ConversationListRepository conversationListRepository) {
    // checkNotNullFromProvides returns the value unchanged or throws NullPointerException if the
    // module method returned null, so this method never hands back null.
    return Preconditions.checkNotNullFromProvides(
        instance.createConversationReadAllUseCase(
            conversationRepository, conversationListRepository));
  }

  @Override
  public ConversationReadAllUseCase get() {
    return provideConversationReadAllUseCase(
        module,
        (ConversationRepository) conversationRepositoryProvider.get(),
        (ConversationListRepository) conversationListRepositoryProvider.get());
  }
}
