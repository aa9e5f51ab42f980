/*
 * Dagger factory that supplies a PdfManager by passing an AuthenticatedUserProvider and a
 * DownloadPdfDao to DownloadPdfModule. get() resolves both dependencies from their providers and
 * then calls the module, and this class holds no instance between calls. The static create method
 * wires the factory, and proxyProvidePdfManager performs the module call directly for callers that
 * already hold the dependencies.
 */
package com.meldenor.media;

import com.meldenor.media.model.DownloadPdfDao;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadPdfModule_ProvidePdfManager$media_releaseFactory implements Provider<PdfManager> {
  private final DownloadPdfModule module;

  private final Provider<AuthenticatedUserProvider> authenticatedUserProvider;

  private final Provider<DownloadPdfDao> downloadPdfDaoProvider;

  public DownloadPdfModule_ProvidePdfManager$media_releaseFactory(DownloadPdfModule module,
      Provider<AuthenticatedUserProvider> authenticatedUserProvider,
      Provider<DownloadPdfDao> downloadPdfDaoProvider) {
    this.module = module;
    this.authenticatedUserProvider = authenticatedUserProvider;
    this.downloadPdfDaoProvider = downloadPdfDaoProvider;
  }

  @Override
  public PdfManager get() {
    // Both dependencies are resolved on each call, the authenticated user provider first, and they
    // are passed to the module in that order.
    return proxyProvidePdfManager(module, authenticatedUserProvider.get(), downloadPdfDaoProvider.get());
  }

  public static DownloadPdfModule_ProvidePdfManager$media_releaseFactory create(DownloadPdfModule module,
      Provider<AuthenticatedUserProvider> authenticatedUserProvider,
      Provider<DownloadPdfDao> downloadPdfDaoProvider) {
    return new DownloadPdfModule_ProvidePdfManager$media_releaseFactory(module, authenticatedUserProvider, downloadPdfDaoProvider);
  }

  // Rejects a null result from providePdfManager with an exception, so callers of get() never
  // receive null.
  public static PdfManager proxyProvidePdfManager(DownloadPdfModule instance,
      AuthenticatedUserProvider authenticatedUserProvider, DownloadPdfDao downloadPdfDao) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before the cast.
    return Preconditions.checkNotNullFromProvides(instance.providePdfManager(authenticatedUserProvider, downloadPdfDao));
  }
}
