/*
 * Hands a document download to the system DownloadManager, saving it in the public Downloads
 * folder with a notification on completion. It builds the download URI, derives a file extension
 * and a readable file name from the document, then enqueues the request. Success or failure comes
 * back as a Boolean, and failures are logged rather than thrown.
 */
package com.meldenor.school.assignment.lib.files

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.meldenor.schema.Document
import com.meldenor.school.assignment.core.data.network.utils.FileUtils
import timber.log.Timber

internal object ExternalDownloadHelper {

    /**
     * Adds a new download request to the [DownloadManager] to download the specified [Document].
     */
    fun downloadDocument(
        context: Context,
        document: Document,
        fileNamePrefix: String,
        hostUrl: String,
        alterUrl: Boolean = true
    ): Boolean {
        val downloadManager = context
            .applicationContext
            .getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager

        // Without the DownloadManager service the call returns false before any request is built.
        if (downloadManager == null) {
            Timber.w("Cannot get DownloadManager SystemService")
            return false
        }

        // With alterUrl, the path of hostUrl is replaced by document.url while its scheme, host
        // and port are kept; otherwise document.url must already be a full URL.
        val downloadUri = if (alterUrl) {
            // Use the host of hostUrl with the document's path
            Uri.parse(hostUrl)
                .buildUpon()
                // The document path is used as already encoded
                .encodedPath(document.url)
                .build()
        } else {
            Uri.parse(document.url)
        }

        var extension = MimeTypeMap.getFileExtensionFromUrl(downloadUri.toString())
        // When no extension can be read from the URL, the file is saved with a pdf extension.
        if (TextUtils.isEmpty(extension)) {
            extension = "pdf"
        }

        // Only the text before the first "を" is kept, so "XをY" gives "X"; a description that
        // splits into nothing but empty parts, such as "を" alone, falls back to the whole
        // description.
        var documentName = document.description.split("を".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
            .getOrElse(0) { document.description }

        val assignmentName = fileNamePrefix

        // A non-blank prefix is joined with a hyphen, so prefix "HW1" and name "Report" give
        // "HW1-Report.pdf" before sanitizing.
        if (assignmentName.isNotBlank()) {
            documentName = "$assignmentName-$documentName"
        }

        val fileName = FileUtils.sanitizeFileName("$documentName.$extension", " ")

        val request = DownloadManager.Request(downloadUri)
            .setDescription(document.description)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        // Any exception thrown by enqueue is caught, logged below and turned into false; the
        // download id that enqueue returns is not kept.
        val result = runCatching {
            downloadManager.enqueue(request)
            true
        }

        result
            .onFailure { error ->
                Timber.e(error, "DownloadManager failed to download external PDF")
            }

        return result.getOrDefault(false)
    }
}
