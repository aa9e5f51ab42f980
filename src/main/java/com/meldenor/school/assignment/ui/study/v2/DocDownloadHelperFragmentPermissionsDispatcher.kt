/*
 * Extension functions that put DocDownloadHelperFragment's download behind a
 * WRITE_EXTERNAL_STORAGE check. pendingRequest is shared at file level; it is set when a request
 * is made and cleared after a result with REQUEST_DOWNLOAD_DOCUMENT.
 */
@file:JvmName("DocDownloadHelperFragmentPermissionsDispatcher")

package com.meldenor.school.assignment.ui.study.v2

import com.meldenor.schema.Document
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Links the permission result to this request; results with other codes fall through the when and
 * are ignored.
 */
private val REQUEST_DOWNLOAD_DOCUMENT = 2

private val PERMISSION_DOWNLOADDOCUMENTINTERNAL = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private var pendingRequest: GrantableRequest? = null

fun DocDownloadHelperFragment.downloadDocumentInternalWithPermissionCheck(
  fileNamePrefix: String,
  document: Document
) {
  val permissionCheck = PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_DOWNLOADDOCUMENTINTERNAL)
  if (permissionCheck) {
    this.downloadDocumentInternal(fileNamePrefix, document)
  } else {
    pendingRequest = DocDownloadHelperFragmentDownloadDocumentInternalPermissionRequest(this, fileNamePrefix, document)
    this.requestPermissions(PERMISSION_DOWNLOADDOCUMENTINTERNAL, REQUEST_DOWNLOAD_DOCUMENT)
  }
}

fun DocDownloadHelperFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_DOWNLOAD_DOCUMENT -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        pendingRequest?.grant()
      } else {

        // No rationale after a denial leads to the settings dialog; otherwise only the denied
        // toast is shown.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOWNLOADDOCUMENTINTERNAL)) {
          this.showNeverAskAgainDialog()
        } else {
          this.showDownloadDeniedMessage()
        }
      }
      // Cleared after a grant and after a denial alike, so a later result cannot replay an old
      // download.
      pendingRequest = null
    }
  }
}
