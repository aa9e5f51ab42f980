/*
 * Supplies a TopicDownloadHelper by passing a TopicRepository, MediaManager, VideoManager and
 * TopicContentFetcherManager to LoginUserScopeModelModule.provideTopicDownloadHelper. Providers
 * are stored at construction and read only when get() runs. Each call therefore resolves all four
 * dependencies afresh and hands them to the static proxy, which rejects a null helper.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.model.repository.TopicRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeModelModule_ProvideTopicDownloadHelper$app_releaseFactory implements Provider<TopicDownloadHelper> {
  private final LoginUserScopeModelModule module;

  private final Provider<TopicRepository> topicRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<VideoManager> videoManagerProvider;

  private final Provider<TopicContentFetcherManager> topicContentFetcherManagerProvider;

  public LoginUserScopeModelModule_ProvideTopicDownloadHelper$app_releaseFactory(
      LoginUserScopeModelModule module, Provider<TopicRepository> topicRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<VideoManager> videoManagerProvider,
      Provider<TopicContentFetcherManager> topicContentFetcherManagerProvider) {
    this.module = module;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.videoManagerProvider = videoManagerProvider;
    this.topicContentFetcherManagerProvider = topicContentFetcherManagerProvider;
  }

  @Override
  public TopicDownloadHelper get() {
    // Arguments are evaluated left to right, so the fetcher manager is resolved last. A failure in
    // any earlier provider means later providers are never called.
    return proxyProvideTopicDownloadHelper(module, topicRepositoryProvider.get(), mediaManagerProvider.get(), videoManagerProvider.get(), topicContentFetcherManagerProvider.get());
  }

  public static LoginUserScopeModelModule_ProvideTopicDownloadHelper$app_releaseFactory create(
      LoginUserScopeModelModule module, Provider<TopicRepository> topicRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<VideoManager> videoManagerProvider,
      Provider<TopicContentFetcherManager> topicContentFetcherManagerProvider) {
    // Mirrors the constructor; nothing is resolved until get() runs.
    return new LoginUserScopeModelModule_ProvideTopicDownloadHelper$app_releaseFactory(module, topicRepositoryProvider, mediaManagerProvider, videoManagerProvider, topicContentFetcherManagerProvider);
  }

  public static TopicDownloadHelper proxyProvideTopicDownloadHelper(
      LoginUserScopeModelModule instance, TopicRepository topicRepository,
      MediaManager mediaManager, VideoManager videoManager,
      TopicContentFetcherManager topicContentFetcherManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDownloadHelper(topicRepository, mediaManager, videoManager, topicContentFetcherManager));
  }
}
