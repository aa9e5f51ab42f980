/*
 * Keeps downloaded PDF records, stored through the DAO, in step with the current user and with the
 * files on disk. Saving stamps the current user id onto a record before it is stored. A record is
 * removed only once its file is gone. Expiry is worked out by scanning every stored record against
 * a fixed age. Companion helpers find or create the PDF directory in app-specific external storage
 * and rewrite media URIs.
 */
package com.meldenor.media

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.meldenor.media.model.DownloadPdfDao
import com.meldenor.schema.DownloadedPdf
import com.meldenor.schema.InternalDownloadedPdf
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import java.io.File
import java.util.concurrent.TimeUnit

class PdfManager(
    private val authenticatedUserProvider: AuthenticatedUserProvider,
    private val downloadPdfDao: DownloadPdfDao
) {

  fun saveDownloadedPdf(downloadedPdf: DownloadedPdf) {
    // The user id is written onto the caller's own object, so the passed instance is changed
    // before the DAO sees it.
    downloadedPdf.userId = authenticatedUserProvider.getCurrentUserId()
    downloadPdfDao.savePdf(downloadedPdf)
  }

  fun deleteDownloadedPdfs(pdfs: Collection<InternalDownloadedPdf>) {
    for (pdf in pdfs) {
      val filePath = pdf.filePath
      // If the file exists and cannot be deleted, the record is kept so the file stays tracked; an
      // already missing file counts as deleted.
      if (deleteFileIfExists(filePath)) {
        downloadPdfDao.removeInternalPdf(pdf)
      }
    }
  }

  // PDFs last updated at least seven days before timeMillis
  fun getExpiredPdfs(timeMillis: Long): List<InternalDownloadedPdf> {
    val expired = mutableListOf<InternalDownloadedPdf>()
    val downloadedPdfs = downloadPdfDao.getPdfs()
    for (pdf in downloadedPdfs) {
      // The boundary counts as expired: with updatedTs at day 0 and timeMillis exactly seven days
      // later, the difference equals the limit.
      if (timeMillis - pdf.updatedTs >= EXPIRY_TIME_MILLIS) {
        expired.add(pdf)
      }
    }
    return expired
  }

  companion object {
    private val EXPIRY_TIME_MILLIS = TimeUnit.DAYS.toMillis(7)
    private val downloadsDirectory = Environment.DIRECTORY_DOWNLOADS

    @JvmStatic
    fun getPdfFile(context: Context, filename: String): File? {
      val pdfDir = getPdfDirectory(context)
      return pdfDir?.let { File(it, filename) }
    }

    @JvmStatic
    fun getPdfDirectory(context: Context): File? {
      val docDir = context.getExternalFilesDir(downloadsDirectory)
      val pdfDir = File(docDir, "pdfs")

      if (pdfDir.exists()) {
        return pdfDir
      }

      // If mkdirs fails this returns null, and getPdfFile then returns null too.
      return if (pdfDir.mkdirs()) pdfDir else null
    }

    fun deleteFileIfExists(filePath: String): Boolean {
      val file = File(filePath)
      return !file.exists() || file.delete()
    }

    // Swaps the media CDN host for its mirror host
    fun replaceMediaHost(uri: Uri): Uri {
      return if ("media.example" == uri.authority) {
        uri.buildUpon().authority("mirror.example").build()
      } else {
        uri
      }
    }
  }
}
