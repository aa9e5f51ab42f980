/*
 * Supplies a ConversationImageUploaderService to dependency injection. It takes a Retrofit.Builder
 * from builderProvider and hands it to
 * ApplicationDataModule.provideConversationImageUploaderService. Nothing is cached here, so each
 * get() asks the provider for a builder and calls the module method again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.conversations.conversation.ConversationImageUploaderService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApplicationDataModule_ProvideConversationImageUploaderService$data_releaseFactory implements Provider<ConversationImageUploaderService> {
  private final ApplicationDataModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public ApplicationDataModule_ProvideConversationImageUploaderService$data_releaseFactory(
      ApplicationDataModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ConversationImageUploaderService get() {
    return provideConversationImageUploaderService$data_release(module, builderProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only stores the two references, and no service is
   * built until get() is called.
   */
  public static ApplicationDataModule_ProvideConversationImageUploaderService$data_releaseFactory create(
      ApplicationDataModule module, Provider<Retrofit.Builder> builderProvider) {
    return new ApplicationDataModule_ProvideConversationImageUploaderService$data_releaseFactory(module, builderProvider);
  }

  public static ConversationImageUploaderService provideConversationImageUploaderService$data_release(
      ApplicationDataModule instance, Retrofit.Builder builder) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationImageUploaderService(builder));
  }
}
