/*
 * Supplies a TopicContentFetcherManager built by LoginUserScopeModelModule from a TopicRepository,
 * a UsageRepository and a MediaManager. get() pulls one value from each provider on every call and
 * passes them, in that order, through the static proxy. The proxy calls the module and refuses a
 * null result, and no instance is cached here.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.model.repository.TopicRepository;
import com.meldenor.school.assignment.model.repository.UsageRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeModelModule_ProvideTopicContentFetcherManager$app_releaseFactory implements Provider<TopicContentFetcherManager> {
  private final LoginUserScopeModelModule module;

  private final Provider<TopicRepository> topicRepositoryProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  /**
   * Whether the manager built here shares its MediaManager with other consumers is decided by this
   * provider, not by this class.
   */
  private final Provider<MediaManager> mediaManagerProvider;

  public LoginUserScopeModelModule_ProvideTopicContentFetcherManager$app_releaseFactory(
      LoginUserScopeModelModule module, Provider<TopicRepository> topicRepositoryProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.module = module;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public TopicContentFetcherManager get() {
    // Providers are called left to right. An exception from an earlier one stops the call before
    // the later ones are resolved.
    return proxyProvideTopicContentFetcherManager(module, topicRepositoryProvider.get(), usageRepositoryProvider.get(), mediaManagerProvider.get());
  }

  public static LoginUserScopeModelModule_ProvideTopicContentFetcherManager$app_releaseFactory create(
      LoginUserScopeModelModule module, Provider<TopicRepository> topicRepositoryProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new LoginUserScopeModelModule_ProvideTopicContentFetcherManager$app_releaseFactory(module, topicRepositoryProvider, usageRepositoryProvider, mediaManagerProvider);
  }

  public static TopicContentFetcherManager proxyProvideTopicContentFetcherManager(
      LoginUserScopeModelModule instance, TopicRepository topicRepository,
      UsageRepository usageRepository, MediaManager mediaManager) {
    // A null from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicContentFetcherManager(topicRepository, usageRepository, mediaManager));
  }
}
