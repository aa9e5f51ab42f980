/*
 * Supplies a ConversationRepository from three inputs: a ContentResolver, a ConversationService
 * and a ConversationImageUploaderService, each drawn from its own provider. The three values are
 * passed in that order to LoginScopeDataModule.provideConversationRepository. The factory stores
 * only the module and the providers, so each get() pulls all three inputs and calls the module
 * method again. The static provideConversationRepository$data_release method lets the same module
 * call be made directly with ready values.
 */
package com.meldenor.school.assignment.data.di;

import android.content.ContentResolver;

import com.meldenor.school.assignment.data.conversations.conversation.ConversationImageUploaderService;
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository;
import com.meldenor.school.assignment.data.conversations.conversation.ConversationService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeDataModule_ProvideConversationRepository$data_releaseFactory implements Provider<ConversationRepository> {
  private final LoginScopeDataModule module;

  private final Provider<ContentResolver> resolverProvider;

  private final Provider<ConversationService> serviceProvider;

  private final Provider<ConversationImageUploaderService> imageUploaderServiceProvider;

  /**
   * Stores the module and three providers without calling any of them, so no dependency is built
   * at construction time.
   */
  public LoginScopeDataModule_ProvideConversationRepository$data_releaseFactory(
      LoginScopeDataModule module, Provider<ContentResolver> resolverProvider,
      Provider<ConversationService> serviceProvider,
      Provider<ConversationImageUploaderService> imageUploaderServiceProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
    this.serviceProvider = serviceProvider;
    this.imageUploaderServiceProvider = imageUploaderServiceProvider;
  }

  @Override
  public ConversationRepository get() {
    // Providers are called left to right: resolver, then service, then image uploader service. All
    // three are fetched on every call before the module runs.
    return provideConversationRepository$data_release(module, resolverProvider.get(), serviceProvider.get(), imageUploaderServiceProvider.get());
  }

  public static LoginScopeDataModule_ProvideConversationRepository$data_releaseFactory create(
      LoginScopeDataModule module, Provider<ContentResolver> resolverProvider,
      Provider<ConversationService> serviceProvider,
      Provider<ConversationImageUploaderService> imageUploaderServiceProvider) {
    // Static equivalent of the constructor, passing the three providers through in the same order.
    return new LoginScopeDataModule_ProvideConversationRepository$data_releaseFactory(module, resolverProvider, serviceProvider, imageUploaderServiceProvider);
  }

  public static ConversationRepository provideConversationRepository$data_release(
      LoginScopeDataModule instance, ContentResolver resolver, ConversationService service,
      ConversationImageUploaderService imageUploaderService) {
    // A null repository from the module is rejected here with an exception, instead of being
    // returned to the injector.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationRepository(resolver, service, imageUploaderService));
  }
}
