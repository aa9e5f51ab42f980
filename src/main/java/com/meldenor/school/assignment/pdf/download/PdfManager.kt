/*
 * Tracks downloaded PDF files on disk together with their DAO records. Saved records are tagged
 * with the current user, and records older than a week can be listed as expired. Companion helpers
 * locate the app-specific downloads "pdfs" folder, rewrite one media host and delete single files.
 */
package com.meldenor.school.assignment.pdf.download

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.meldenor.schema.DownloadedPdf
import com.meldenor.schema.InternalDownloadedPdf
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.pdf.download.model.DownloadPdfDao
import java.io.File
import java.util.concurrent.TimeUnit

class PdfManager(
        private val authenticatedUserProvider: AuthenticatedUserProvider,
        private val downloadPdfDao: DownloadPdfDao
) {

    fun deleteFiles(pdfs: Collection<InternalDownloadedPdf>) {
        // A record is dropped only after its file is gone, so a failed delete keeps the row.
        pdfs.forEach { pdf ->
            if (deleteFile(pdf.filePath)) {
                downloadPdfDao.delete(pdf)
            }
        }
    }

    fun save(downloadedPdf: DownloadedPdf) {
        // Mutates the passed object, stamping the current user before it is persisted.
        downloadedPdf.userId = authenticatedUserProvider.currentUserId()
        downloadPdfDao.save(downloadedPdf)
    }

    fun findExpired(nowMillis: Long): List<InternalDownloadedPdf> =
            downloadPdfDao.getAll()
                    .filter { nowMillis - it.updatedTs >= TimeUnit.DAYS.toMillis(7L) }

    companion object {

        val downloadsDirectory: String = Environment.DIRECTORY_DOWNLOADS

        @JvmStatic
        fun getPdfDirectory(context: Context): File? {
            val directory = File(context.getExternalFilesDir(downloadsDirectory), "pdfs")
            if (!directory.exists()) {
                // Returns null when the folder cannot be created, so callers must handle a missing
                // directory.
                val isDirectoryCreated = directory.mkdirs()
                if (!isDirectoryCreated) {
                    return null
                }
            }
            return directory
        }

        @JvmStatic
        fun getPdfFile(context: Context, filename: String): File? {
            val directory = getPdfDirectory(context)
            return if (directory != null) File(directory, filename) else null
        }

        // Swaps the media CDN host for its alternative host; other URIs pass unchanged.
        fun replaceMediaHost(uri: Uri): Uri {
            val host = uri.authority
            return if ("media.learning.example" == host) {
                uri.buildUpon().authority("media-mirror.example").build()
            } else {
                uri
            }
        }

        fun deleteFile(path: String): Boolean {
            val file = File(path)
            // An already missing file counts as deleted and returns true.
            return !file.exists() || file.delete()
        }
    }
}
