/*
 * Holds a PDF download for CoachingMessageDetailFragment while storage permission is pending. The
 * fragment is held weakly, so grant, retry and cancel do nothing once it is gone.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

class CoachingMessageDetailFragmentDownloadPdfPermissionRequest(target: CoachingMessageDetailFragment, private val pdfUrl: String) : GrantableRequest {
    private val weakTarget: WeakReference<CoachingMessageDetailFragment> = WeakReference(target)

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.downloadPdf(pdfUrl)
    }

    /**
     * Asks for the permission again.
     */
    override fun proceed() {
        // If permission now holds, this downloads at once.
        weakTarget.get()?.downloadPdfWithPermissionCheck(pdfUrl)
    }

    override fun cancel() {
        weakTarget.get()?.onPermissionDenied()
    }
}
