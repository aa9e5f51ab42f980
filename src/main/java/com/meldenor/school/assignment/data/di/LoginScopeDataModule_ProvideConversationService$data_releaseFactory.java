/*
 * Supplies a ConversationService by passing a Retrofit.Builder from builderProvider to
 * LoginScopeDataModule.provideConversationService. Nothing is cached, so each get() takes a
 * builder from the provider and calls the module method again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.conversations.conversation.ConversationService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LoginScopeDataModule_ProvideConversationService$data_releaseFactory implements Provider<ConversationService> {
  private final LoginScopeDataModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public LoginScopeDataModule_ProvideConversationService$data_releaseFactory(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ConversationService get() {
    // The builder is requested on every get(), before the module method is called.
    return provideConversationService$data_release(module, builderProvider.get());
  }

  public static LoginScopeDataModule_ProvideConversationService$data_releaseFactory create(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    return new LoginScopeDataModule_ProvideConversationService$data_releaseFactory(module, builderProvider);
  }

  public static ConversationService provideConversationService$data_release(
      LoginScopeDataModule instance, Retrofit.Builder builder) {
    // Throws when provideConversationService returns null, so a null service never reaches its
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationService(builder));
  }
}
