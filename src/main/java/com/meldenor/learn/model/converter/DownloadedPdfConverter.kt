/*
 * Turns a schema PDF into a row with id 0, copying url, topicId and userId.
 */
package com.meldenor.learn.model.converter

import com.meldenor.learn.model.DownloadedPdf

object DownloadedPdfConverter {
    @JvmStatic
    fun convert(pdf: com.meldenor.schema.DownloadedPdf): DownloadedPdf =
        DownloadedPdf(0, pdf.url, pdf.topicId, pdf.userId, learnGson.toJson(pdf))
}
