/*
 * Builds the PDF download objects: a DownloadPdfDao from its requirements, and a PdfManager that
 * pairs that DAO with the authenticated user provider.
 */
package com.meldenor.media

import com.meldenor.media.model.DownloadPdfDao
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider

class DownloadPdfModule {

  fun provideDownloadPdfDao(requirements: DownloadPdfDao.Requirements): DownloadPdfDao {
    return DownloadPdfDao(requirements)
  }

  fun providePdfManager(
      provider: AuthenticatedUserProvider,
      downloadPdfDao: DownloadPdfDao
  ): PdfManager {
    return PdfManager(provider, downloadPdfDao)
  }
}
