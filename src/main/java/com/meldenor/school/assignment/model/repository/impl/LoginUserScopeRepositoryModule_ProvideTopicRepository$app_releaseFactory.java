/*
 * Supplies a TopicRepository that depends on three things, a QService, a MediaManager and an
 * ActiveUserHolder, each obtained from its own provider and passed with the stored
 * LoginUserScopeRepositoryModule to provideTopicRepository. The constructor and create() only
 * record references, so none of the three is resolved until get() is called. get() forwards to the
 * static helper, which calls the module and turns a null result into an exception.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.model.MediaManager;
import com.meldenor.school.assignment.model.repository.TopicRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideTopicRepository$app_releaseFactory implements Provider<TopicRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> serviceProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Resolved last of the three dependencies on each get(), after the service and the media
   * manager.
   */
  private final Provider<ActiveUserHolder> activeUserHolderProvider;

  public LoginUserScopeRepositoryModule_ProvideTopicRepository$app_releaseFactory(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider, Provider<MediaManager> mediaManagerProvider, Provider<ActiveUserHolder> activeUserHolderProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.activeUserHolderProvider = activeUserHolderProvider;
  }

  @Override
  public TopicRepository get() {
    // Arguments are evaluated left to right, so the lookups run service, media manager, then
    // active user holder; the result is not cached, so every call repeats them and the module
    // call.
    return provideTopicRepository(module, serviceProvider.get(), mediaManagerProvider.get(), activeUserHolderProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideTopicRepository$app_releaseFactory create(LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider, Provider<MediaManager> mediaManagerProvider, Provider<ActiveUserHolder> activeUserHolderProvider) {
    return new LoginUserScopeRepositoryModule_ProvideTopicRepository$app_releaseFactory(module, serviceProvider, mediaManagerProvider, activeUserHolderProvider);
  }

  public static TopicRepository provideTopicRepository(LoginUserScopeRepositoryModule instance, QService service, MediaManager mediaManager, ActiveUserHolder activeUserHolder) {
    // The argument order here must match the module method's parameters; a null from the module
    // throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicRepository(service, mediaManager, activeUserHolder));
  }
}
