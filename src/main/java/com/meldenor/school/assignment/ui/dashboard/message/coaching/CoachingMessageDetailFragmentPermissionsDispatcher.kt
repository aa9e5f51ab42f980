/*
 * Gates PDF downloads in CoachingMessageDetailFragment behind write-external-storage permission.
 * downloadPdfWithPermissionCheck downloads at once when permission is granted; otherwise it stores
 * a request in file-level state and asks the system. The fragment must forward its result to
 * onRequestPermissionsResult, which grants, reports denial or reports never-ask-again, then clears
 * that state.
 */
@file:JvmName("CoachingMessageDetailFragmentPermissionsDispatcher")

package com.meldenor.school.assignment.ui.dashboard.message.coaching

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_DOWNLOADPDF = 0

private val PERMISSION_DOWNLOADPDF = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

internal fun CoachingMessageDetailFragment.downloadPdfWithPermissionCheck(pdfUrl: String) {
    val requireActivity = requireActivity()
    if (PermissionUtils.hasSelfPermissions(requireActivity, *PERMISSION_DOWNLOADPDF)) {
        downloadPdf(pdfUrl)
    } else {
        pendingRequest = CoachingMessageDetailFragmentDownloadPdfPermissionRequest(this, pdfUrl)
        requestPermissions(PERMISSION_DOWNLOADPDF, REQUEST_DOWNLOADPDF)
    }
}

/**
 * Shared by every fragment instance, so a newer request replaces one that has not been answered
 * yet.
 */
private var pendingRequest: GrantableRequest? = null

internal fun CoachingMessageDetailFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_DOWNLOADPDF -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingRequest?.grant()
            } else {
                // False after a denial means the user chose never to be asked again.
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOWNLOADPDF)) {
                    onPermissionDenied()
                } else {
                    onNeverAskAgain()
                }
            }
            // lets release the reference once the request has completed
            pendingRequest = null
        }
    }
}
