/*
 * Supplies a ConversationListRepository built from two inputs: a ConversationListService and a
 * UserSpecificDatabase, each drawn from its own provider. Both inputs are passed to
 * LoginScopeDataModule.provideConversationListRepository. Nothing is cached in this factory, so
 * each get() pulls both inputs and calls the module method again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.UserSpecificDatabase;
import com.meldenor.school.assignment.data.conversations.ConversationListRepository;
import com.meldenor.school.assignment.data.conversations.ConversationListService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeDataModule_ProvideConversationListRepository$data_releaseFactory implements Provider<ConversationListRepository> {
  private final LoginScopeDataModule module;

  private final Provider<ConversationListService> serviceProvider;

  private final Provider<UserSpecificDatabase> databaseProvider;

  /**
   * Holds the module and the two providers; none of the providers is called until get() runs.
   */
  public LoginScopeDataModule_ProvideConversationListRepository$data_releaseFactory(
      LoginScopeDataModule module, Provider<ConversationListService> serviceProvider,
      Provider<UserSpecificDatabase> databaseProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversationListRepository get() {
    // The service is fetched before the database. Both are fetched on every call, before the
    // module method runs.
    return provideConversationListRepository$data_release(module, serviceProvider.get(), databaseProvider.get());
  }

  public static LoginScopeDataModule_ProvideConversationListRepository$data_releaseFactory create(
      LoginScopeDataModule module, Provider<ConversationListService> serviceProvider,
      Provider<UserSpecificDatabase> databaseProvider) {
    // Same effect as the constructor; it exists so callers can build the factory through a static
    // method.
    return new LoginScopeDataModule_ProvideConversationListRepository$data_releaseFactory(module, serviceProvider, databaseProvider);
  }

  public static ConversationListRepository provideConversationListRepository$data_release(
      LoginScopeDataModule instance, ConversationListService service,
      UserSpecificDatabase database) {
    // checkNotNullFromProvides turns a null repository from the module into an exception, so
    // dependents never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationListRepository(service, database));
  }
}
