/*
 * Gates the PDF download in MessageDetailFragment behind the write-external-storage permission. If
 * the permission is already held, the download runs at once; otherwise a pending request is stored
 * and the system is asked. The result callback then proceeds with the download, reports denial, or
 * reports never-ask-again. The pending request is file-level state shared by both functions and is
 * cleared after each result for its request code.
 */
@file:JvmName("MessageDetailFragmentPermissionsDispatcher")

package com.meldenor.school.assignment.ui.dashboard.message.school.detail

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val downloadPdfRequestCode = 3

private val permissions = arrayOf(
    "android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * Only one request is held at a time, so a second check before the result arrives replaces the
 * first pdfUrl.
 */
private var pendingRequest: GrantableRequest? = null

fun MessageDetailFragment.downloadPdfWithPermissionCheck(pdfUrl: String) {
    val activity = requireActivity()
    if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
        downloadPdf(pdfUrl)
    } else {
        pendingRequest = MessageDetailFragmentDownloadPdfPermissionRequest(this,
            pdfUrl)
        requestPermissions(permissions, downloadPdfRequestCode)
    }
}

fun MessageDetailFragment.onRequestPermissionsResult(requestCode: Int,
                                                     grantResults: IntArray) {
    when (requestCode) {
        downloadPdfRequestCode -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> pendingRequest?.proceed()
                PermissionUtils.shouldShowRequestPermissionRationale(this,
                    *permissions) -> onPermissionDenied()
                else -> onNeverAskAgain()
            }
            pendingRequest = null
        }
    }
}
