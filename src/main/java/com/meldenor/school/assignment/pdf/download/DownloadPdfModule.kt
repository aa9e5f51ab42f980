/*
 * Creates the PDF download DAO and the PdfManager that wraps it. Each call returns a new instance
 * rather than a shared one.
 */
package com.meldenor.school.assignment.pdf.download

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.pdf.download.model.DownloadPdfDao

class DownloadPdfModule {

    fun createDownloadPdfDao(requirements: DownloadPdfDao.Requirements): DownloadPdfDao =
        DownloadPdfDao(requirements)

    fun createPdfManager(provider: AuthenticatedUserProvider, downloadPdfDao: DownloadPdfDao): PdfManager =
        PdfManager(provider, downloadPdfDao)

}
