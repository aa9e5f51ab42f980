/*
 * Supplies a DownloadPdfDao for injection. get() hands the stored module and Requirements provider
 * to the static provideDownloadPdfDao, which resolves the Requirements and passes them to
 * DownloadPdfModule.createDownloadPdfDao. Nothing is cached, so each get() asks both the provider
 * and the module again.
 */
package com.meldenor.school.assignment.pdf.download;

import com.meldenor.school.assignment.pdf.download.model.DownloadPdfDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadPdfModule_ProvideDownloadPdfDao$pdf_download_releaseFactory implements Factory<DownloadPdfDao> {
  public final DownloadPdfModule module;

  public final Provider<DownloadPdfDao.Requirements> requirementsProvider;

  public DownloadPdfModule_ProvideDownloadPdfDao$pdf_download_releaseFactory(
      DownloadPdfModule module, Provider<DownloadPdfDao.Requirements> requirementsProvider) {
    this.module = module;
    this.requirementsProvider = requirementsProvider;
  }

  @Override
  public DownloadPdfDao get() {
    return provideDownloadPdfDao(module, requirementsProvider);
  }

  public static DownloadPdfModule_ProvideDownloadPdfDao$pdf_download_releaseFactory create(
      DownloadPdfModule module, Provider<DownloadPdfDao.Requirements> requirementsProvider) {
    return new DownloadPdfModule_ProvideDownloadPdfDao$pdf_download_releaseFactory(module, requirementsProvider);
  }

  public static DownloadPdfDao provideDownloadPdfDao(DownloadPdfModule instance, Provider<DownloadPdfDao.Requirements> requirementsProvider) {
    // The provider is resolved only here, at call time, so the Requirements are fetched anew on
    // every get().
    return provideNonNullDownloadPdfDao(instance, requirementsProvider.get());
  }

  public static DownloadPdfDao provideNonNullDownloadPdfDao(DownloadPdfModule instance, DownloadPdfDao.Requirements requirements) {
    DownloadPdfDao downloadPdfDao = instance.createDownloadPdfDao(requirements);
    // A null from createDownloadPdfDao makes checkNotNull throw a NullPointerException with this
    // message, so null never reaches the injection site.
    return Preconditions.checkNotNull(downloadPdfDao, "Cannot return null from a non-@Nullable @Provides method");
  }
}
