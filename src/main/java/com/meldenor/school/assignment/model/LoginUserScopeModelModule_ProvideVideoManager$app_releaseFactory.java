/*
 * Supplies a VideoManager by passing a String and a DownloadVideoDao to
 * LoginUserScopeModelModule.provideVideoManager. Both are taken from their providers when get()
 * runs, and the static proxy throws instead of returning null.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.media.model.DownloadVideoDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeModelModule_ProvideVideoManager$app_releaseFactory implements Provider<VideoManager> {
  private final LoginUserScopeModelModule module;

  /**
   * The String from this provider is handed unchanged as the first argument of
   * provideVideoManager.
   */
  private final Provider<String> stringProvider;

  private final Provider<DownloadVideoDao> downloadVideoDaoProvider;

  public LoginUserScopeModelModule_ProvideVideoManager$app_releaseFactory(
      LoginUserScopeModelModule module, Provider<String> stringProvider,
      Provider<DownloadVideoDao> downloadVideoDaoProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.downloadVideoDaoProvider = downloadVideoDaoProvider;
  }

  @Override
  public VideoManager get() {
    // Both values are resolved on every call, string first. This class keeps nothing between get()
    // calls.
    return proxyProvideVideoManager(module, stringProvider.get(), downloadVideoDaoProvider.get());
  }

  public static LoginUserScopeModelModule_ProvideVideoManager$app_releaseFactory create(
      LoginUserScopeModelModule module, Provider<String> stringProvider,
      Provider<DownloadVideoDao> downloadVideoDaoProvider) {
    return new LoginUserScopeModelModule_ProvideVideoManager$app_releaseFactory(module, stringProvider, downloadVideoDaoProvider);
  }

  public static VideoManager proxyProvideVideoManager(LoginUserScopeModelModule instance,
      String string, DownloadVideoDao downloadVideoDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoManager(string, downloadVideoDao));
  }
}
