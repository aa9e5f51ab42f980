/*
 * Dagger factory that supplies a DownloadPdfDao by asking DownloadPdfModule to build one from a
 * DownloadPdfDao.Requirements. get() first pulls the requirements from their provider and then
 * calls the module. This class keeps no instance between calls. The static create method builds
 * the factory, and proxyProvideDownloadPdfDao performs the module call on its own.
 */
package com.meldenor.media;

import com.meldenor.media.model.DownloadPdfDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadPdfModule_ProvideDownloadPdfDao$media_releaseFactory implements Provider<DownloadPdfDao> {
  private final DownloadPdfModule module;

  private final Provider<DownloadPdfDao.Requirements> requirementsProvider;

  public DownloadPdfModule_ProvideDownloadPdfDao$media_releaseFactory(DownloadPdfModule module,
      Provider<DownloadPdfDao.Requirements> requirementsProvider) {
    this.module = module;
    this.requirementsProvider = requirementsProvider;
  }

  @Override
  public DownloadPdfDao get() {
    // Requirements are fetched again on every call, before the module method runs.
    return proxyProvideDownloadPdfDao(module, requirementsProvider.get());
  }

  public static DownloadPdfModule_ProvideDownloadPdfDao$media_releaseFactory create(DownloadPdfModule module,
      Provider<DownloadPdfDao.Requirements> requirementsProvider) {
    return new DownloadPdfModule_ProvideDownloadPdfDao$media_releaseFactory(module, requirementsProvider);
  }

  // Throws instead of returning when the module's provide method yields null, so get() never hands
  // out null.
  public static DownloadPdfDao proxyProvideDownloadPdfDao(DownloadPdfModule instance,
      DownloadPdfDao.Requirements requirements) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before the cast.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadPdfDao(requirements));
  }
}
