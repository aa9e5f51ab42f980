/*
 * Stores the arguments of a download that waits for the storage permission, and runs
 * downloadDocumentInternal with them on grant.
 */
package com.meldenor.school.assignment.ui.study.v2

import com.meldenor.schema.Document
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

class DocDownloadHelperFragmentDownloadDocumentInternalPermissionRequest(
  target: DocDownloadHelperFragment,
  private val fileNamePrefix: String,
  private val document: Document
) : GrantableRequest {
  /**
   * A weak reference, so grant does nothing once the fragment has been collected.
   */
  private val weakTarget: WeakReference<DocDownloadHelperFragment> = WeakReference(target)

  override fun grant() {
    val target = weakTarget.get() ?: return
    target.downloadDocumentInternal(fileNamePrefix, document)
  }

}
