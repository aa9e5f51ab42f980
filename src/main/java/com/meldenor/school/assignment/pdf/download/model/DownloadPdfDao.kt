/*
 * Wraps two data access objects supplied through Requirements. Listing and deleting work on
 * InternalDownloadedPdf records, while saving converts a DownloadedPdf with DownloadedPdfConverter
 * and inserts it through the other access object.
 */
package com.meldenor.school.assignment.pdf.download.model

import android.annotation.SuppressLint

import com.meldenor.learn.model.converter.DownloadedPdfConverter
import com.meldenor.learn.model.dao.DownloadedPdfDao
import com.meldenor.learn.model.dao.InternalDownloadedPdfDao
import com.meldenor.schema.DownloadedPdf
import com.meldenor.schema.InternalDownloadedPdf

class DownloadPdfDao(requirements: Requirements) {
    interface Requirements {
        fun getDownloadedPdfDao(): DownloadedPdfDao

        fun getInternalDownloadedPdfDao(): InternalDownloadedPdfDao
    }

    private val downloadedPdfDao = requirements.getDownloadedPdfDao()
    private val internalDownloadedPdfDao = requirements.getInternalDownloadedPdfDao()

    fun getAll(): List<InternalDownloadedPdf> {
        return internalDownloadedPdfDao.findAll()
    }

    fun delete(internalDownloadedPdf: InternalDownloadedPdf) {
        // Only the url of the given record is passed on, so its other fields play no part in which
        // rows are deleted.
        internalDownloadedPdfDao.deleteByUrl(internalDownloadedPdf.url)
    }

    @SuppressLint("CheckResult")
    fun save(downloadedPdf: DownloadedPdf) {
        downloadedPdfDao.insert(DownloadedPdfConverter.convert(downloadedPdf))
    }
}
