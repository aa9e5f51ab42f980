/*
 * Runs mayDownloadCourseText only while write-storage permission is held. The check function calls
 * it at once, or stores a pending request and asks the system. The result handler then grants the
 * request or reports never-ask-again or denial, and afterwards clears it.
 */
@file:JvmName("CourseDetailActivityPermissionsDispatcher")

package com.meldenor.school.assignment.ui.dashboard.courses.details

import androidx.core.app.ActivityCompat

import com.meldenor.schema.Document

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_MAYDOWNLOADCOURSETEXT = 1

private val PERMISSION_MAYDOWNLOADCOURSETEXT =
    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Kept at file level, so only one request is pending across every CourseDetailActivity, and a
 * second call before the result replaces the first.
 */
private var pendingRequest: GrantableRequest? = null

internal fun CourseDetailActivity.mayDownloadCourseTextWithPermissionCheck(document: Document) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_MAYDOWNLOADCOURSETEXT)) {
        mayDownloadCourseText(document)
    } else {
        pendingRequest = CourseDetailActivityMayDownloadCourseTextPermissionRequest(
            this,
            document
        )
        ActivityCompat.requestPermissions(this, PERMISSION_MAYDOWNLOADCOURSETEXT, REQUEST_MAYDOWNLOADCOURSETEXT)
    }
}

internal fun CourseDetailActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_MAYDOWNLOADCOURSETEXT -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingRequest?.grant()
            } else {
                // No rationale after a denial means the user chose not to be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_MAYDOWNLOADCOURSETEXT)) {
                    onWriteStoragePermissionNeverAskAgain()
                } else {
                    onWriteStoragePermissionDenied()
                }
            }
            pendingRequest = null
        }
    }
};
