/*
 * Only reads: parses a stored JSON column into the schema InternalDownloadedPdf.
 */
package com.meldenor.learn.model.converter

import com.meldenor.schema.InternalDownloadedPdf

object InternalDownloadedPdfConverter {
    @JvmStatic
    fun fromJson(json: String?): InternalDownloadedPdf? = learnGson.fromJson(json, InternalDownloadedPdf::class.java)
}
