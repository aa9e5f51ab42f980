/*
 * Supplies a DownloadedVideoRepository by passing a VideoManager, rather than a QService, to
 * provideDownloadedVideoRepository on LoginUserScopeRepositoryModule. get() resolves the
 * VideoManager and delegates to the static proxy method, which makes the call and rejects null.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.model.VideoManager;
import com.meldenor.school.assignment.model.repository.DownloadedVideoRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideDownloadedVideoRepository$app_releaseFactory implements Provider<DownloadedVideoRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<VideoManager> videoManagerProvider;

  public LoginUserScopeRepositoryModule_ProvideDownloadedVideoRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<VideoManager> videoManagerProvider) {
    this.module = module;
    this.videoManagerProvider = videoManagerProvider;
  }

  @Override
  public DownloadedVideoRepository get() {
    // The VideoManager is fetched from its provider on each call; no repository is cached here.
    return proxyProvideDownloadedVideoRepository$app_release(module, videoManagerProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideDownloadedVideoRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<VideoManager> videoManagerProvider) {
    return new LoginUserScopeRepositoryModule_ProvideDownloadedVideoRepository$app_releaseFactory(module, videoManagerProvider);
  }

  public static DownloadedVideoRepository proxyProvideDownloadedVideoRepository$app_release(
      LoginUserScopeRepositoryModule instance, VideoManager videoManager) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadedVideoRepository(videoManager));
  }
}
