/*
 * Dagger factory that supplies a DownloadVideoDao by asking DownloadVideoModule to build one from
 * a DownloadVideoDao.Requirements. get() first pulls the requirements from their provider and then
 * calls the module. This class keeps no instance between calls. The static create method builds
 * the factory, and proxyProvideVideoDao performs the module call on its own.
 */
package com.meldenor.media;

import com.meldenor.media.model.DownloadVideoDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadVideoModule_ProvideVideoDao$media_releaseFactory implements Provider<DownloadVideoDao> {
  private final DownloadVideoModule module;

  private final Provider<DownloadVideoDao.Requirements> requirementsProvider;

  public DownloadVideoModule_ProvideVideoDao$media_releaseFactory(DownloadVideoModule module,
      Provider<DownloadVideoDao.Requirements> requirementsProvider) {
    this.module = module;
    this.requirementsProvider = requirementsProvider;
  }

  @Override
  public DownloadVideoDao get() {
    // Requirements are fetched again on every call, before the module method runs.
    return proxyProvideVideoDao(module, requirementsProvider.get());
  }

  public static DownloadVideoModule_ProvideVideoDao$media_releaseFactory create(DownloadVideoModule module,
      Provider<DownloadVideoDao.Requirements> requirementsProvider) {
    return new DownloadVideoModule_ProvideVideoDao$media_releaseFactory(module, requirementsProvider);
  }

  // Throws instead of returning when provideDownloadVideoDao yields null, so get() never hands out
  // null.
  public static DownloadVideoDao proxyProvideVideoDao(DownloadVideoModule instance,
      DownloadVideoDao.Requirements requirements) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before the cast.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadVideoDao(requirements));
  }
}
