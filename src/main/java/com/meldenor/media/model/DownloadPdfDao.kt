/*
 * Wraps two injected DAOs behind a small API for downloaded PDFs: new PDFs are converted and
 * inserted through one DAO, while listing and deletion go through the internal-PDF DAO.
 * Requirements supplies both DAOs, which are read once at construction.
 */
package com.meldenor.media.model

import com.meldenor.learn.model.converter.DownloadedPdfConverter
import com.meldenor.learn.model.dao.DownloadedPdfDao
import com.meldenor.learn.model.dao.InternalDownloadedPdfDao
import com.meldenor.schema.DownloadedPdf
import com.meldenor.schema.InternalDownloadedPdf

class DownloadPdfDao(requirements: Requirements) {
    private val downloadedPdfDao: DownloadedPdfDao = requirements.downloadedPdfDao
    private val internalDownloadedPdfDao: InternalDownloadedPdfDao = requirements.internalDownloadedPdfDao

    /**
     * The DAO receives the value produced by DownloadedPdfConverter, not the schema object itself.
     */
    fun savePdf(downloadedPdf: DownloadedPdf) {
        downloadedPdfDao.insert(DownloadedPdfConverter.convert(downloadedPdf))
    }

    fun getPdfs(): List<InternalDownloadedPdf> {
        return internalDownloadedPdfDao.getAll()
    }

    /**
     * Only the URL of the passed object is used to pick the rows to delete.
     */
    fun removeInternalPdf(internalDownloadedPdf: InternalDownloadedPdf) {
        internalDownloadedPdfDao.deleteByUrl(internalDownloadedPdf.url)
    }

    interface Requirements {
        val internalDownloadedPdfDao: InternalDownloadedPdfDao
        val downloadedPdfDao: DownloadedPdfDao
    }
}
