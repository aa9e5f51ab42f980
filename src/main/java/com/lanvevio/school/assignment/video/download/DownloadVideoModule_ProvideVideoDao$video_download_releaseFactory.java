/*
 * Supplies the download DAO to a Dagger graph. Each get() pulls a Requirements value from its
 * provider and passes it to the module's provide method. A null result is rejected with an
 * exception instead of being handed on. The static methods let callers reach the same path without
 * building a factory object.
 */
package com.lanvevio.school.assignment.video.download;

import com.lanvevio.school.assignment.video.download.model.DownloadVideoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadVideoModule_ProvideVideoDao$video_download_releaseFactory implements Factory<DownloadVideoDao> {
  public final DownloadVideoModule module;

  public final Provider<DownloadVideoDao.Requirements> requirementsProvider;

  public DownloadVideoModule_ProvideVideoDao$video_download_releaseFactory(
      DownloadVideoModule module,
      Provider<DownloadVideoDao.Requirements> requirementsProvider) {
    this.module = module;
    this.requirementsProvider = requirementsProvider;
  }

  @Override
  public DownloadVideoDao get() {
    return provideVideoDao(module, requirementsProvider);
  }

  public static DownloadVideoModule_ProvideVideoDao$video_download_releaseFactory create(
      DownloadVideoModule module,
      Provider<DownloadVideoDao.Requirements> requirementsProvider) {
    return new DownloadVideoModule_ProvideVideoDao$video_download_releaseFactory(module, requirementsProvider);
  }

  public static DownloadVideoDao provideVideoDao(DownloadVideoModule module,
      Provider<DownloadVideoDao.Requirements> requirementsProvider) {
    // The provider is read on every call, so each get() may receive a fresh Requirements value,
    // and nothing is cached here.
    return proxyProvideVideoDao$video_download_release(module, requirementsProvider.get());
  }

  public static DownloadVideoDao proxyProvideVideoDao$video_download_release(
      DownloadVideoModule instance, DownloadVideoDao.Requirements requirements) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideVideoDao$video_download_release(requirements), "Cannot return null from a non-@Nullable @Provides method");
  }
}
