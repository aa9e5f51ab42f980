/*
 * Builds a PdfManager for injection from a DownloadPdfModule and two providers. get() passes the
 * stored fields to providePdfManager, which resolves an AuthenticatedUserProvider and a
 * DownloadPdfDao and hands both to createPdfManager. The result is checked for null and returned
 * without caching, so every get() resolves both providers and calls the module again. create and
 * the constructor only store their arguments.
 */
package com.meldenor.school.assignment.pdf.download;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.pdf.download.model.DownloadPdfDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadPdfModule_ProvidePdfManager$pdf_download_releaseFactory implements Factory<PdfManager> {
  public final DownloadPdfModule module;

  public final Provider<AuthenticatedUserProvider> authenticatedUserProviderProvider;

  public final Provider<DownloadPdfDao> downloadPdfDaoProvider;

  public DownloadPdfModule_ProvidePdfManager$pdf_download_releaseFactory(
      DownloadPdfModule module,
      Provider<AuthenticatedUserProvider> authenticatedUserProviderProvider,
      Provider<DownloadPdfDao> downloadPdfDaoProvider) {
    this.module = module;
    this.authenticatedUserProviderProvider = authenticatedUserProviderProvider;
    this.downloadPdfDaoProvider = downloadPdfDaoProvider;
  }

  @Override
  public PdfManager get() {
    return providePdfManager(module, authenticatedUserProviderProvider, downloadPdfDaoProvider);
  }

  public static DownloadPdfModule_ProvidePdfManager$pdf_download_releaseFactory create(
      DownloadPdfModule module,
      Provider<AuthenticatedUserProvider> authenticatedUserProviderProvider,
      Provider<DownloadPdfDao> downloadPdfDaoProvider) {
    return new DownloadPdfModule_ProvidePdfManager$pdf_download_releaseFactory(module, authenticatedUserProviderProvider, downloadPdfDaoProvider);
  }

  public static PdfManager providePdfManager(DownloadPdfModule instance,
      Provider<AuthenticatedUserProvider> authenticatedUserProviderProvider,
      Provider<DownloadPdfDao> downloadPdfDaoProvider) {
    // Java evaluates arguments left to right, so the AuthenticatedUserProvider is resolved before
    // the DownloadPdfDao. A provider that throws stops the call before createPdfManager runs.
    return provideNonNullPdfManager(instance, authenticatedUserProviderProvider.get(), downloadPdfDaoProvider.get());
  }

  public static PdfManager provideNonNullPdfManager(DownloadPdfModule instance,
      AuthenticatedUserProvider authenticatedUserProvider, DownloadPdfDao downloadPdfDao) {
    PdfManager pdfManager = instance.createPdfManager(authenticatedUserProvider, downloadPdfDao);
    // A null PdfManager throws a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(pdfManager, "Cannot return null from a non-@Nullable @Provides method");
  }
}
