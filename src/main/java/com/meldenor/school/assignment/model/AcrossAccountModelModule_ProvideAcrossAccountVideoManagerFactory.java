/*
 * Adapts the module's video-manager method to Dagger's Provider interface. Each get() takes the
 * current DownloadVideoDao from its provider and asks the module for a manager, with the result
 * passing through a null check.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.media.model.DownloadVideoDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AcrossAccountModelModule_ProvideAcrossAccountVideoManagerFactory implements Provider<AcrossAccountVideoManager> {
   private final AcrossAccountModelModule module;

   private final Provider<DownloadVideoDao> downloadVideoDaoProvider;

   public AcrossAccountModelModule_ProvideAcrossAccountVideoManagerFactory(
       AcrossAccountModelModule module, Provider<DownloadVideoDao> downloadVideoDaoProvider) {
     this.module = module;
     this.downloadVideoDaoProvider = downloadVideoDaoProvider;
   }

  @Override
  public AcrossAccountVideoManager get() {
    // No instance is kept between calls, so every get() goes through the module again and returns
    // whatever the module builds.
    return proxyProvideAcrossAccountVideoManager(module, downloadVideoDaoProvider.get());
  }

  public static AcrossAccountModelModule_ProvideAcrossAccountVideoManagerFactory create(
      AcrossAccountModelModule module, Provider<DownloadVideoDao> downloadVideoDaoProvider) {
    return new AcrossAccountModelModule_ProvideAcrossAccountVideoManagerFactory(module, downloadVideoDaoProvider);
  }

  public static AcrossAccountVideoManager proxyProvideAcrossAccountVideoManager(
      AcrossAccountModelModule instance, DownloadVideoDao downloadVideoDao) {
    // checkNotNullFromProvides throws if the module method returns null, so a null manager never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAcrossAccountVideoManager(downloadVideoDao));
  }
}
