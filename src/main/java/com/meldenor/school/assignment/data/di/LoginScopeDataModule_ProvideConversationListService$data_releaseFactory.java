/*
 * Supplies a ConversationListService. It passes a Retrofit.Builder from builderProvider to
 * LoginScopeDataModule.provideConversationListService, and nothing is kept between calls, so every
 * get() fetches a builder and runs the module method again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.conversations.ConversationListService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LoginScopeDataModule_ProvideConversationListService$data_releaseFactory implements Provider<ConversationListService> {
  private final LoginScopeDataModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public LoginScopeDataModule_ProvideConversationListService$data_releaseFactory(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ConversationListService get() {
    // The builder provider is called on every get(), so whatever that provider returns each time
    // is what the module method receives.
    return provideConversationListService$data_release(module, builderProvider.get());
  }

  public static LoginScopeDataModule_ProvideConversationListService$data_releaseFactory create(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    return new LoginScopeDataModule_ProvideConversationListService$data_releaseFactory(module, builderProvider);
  }

  public static ConversationListService provideConversationListService$data_release(
      LoginScopeDataModule instance, Retrofit.Builder builder) {
    // Throws if the module returns null, so get() hands out only a non-null service.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationListService(builder));
  }
}
