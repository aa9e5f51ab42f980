/*
 * Holds a PDF download for MessageDetailFragment while storage permission is pending. The fragment
 * is held weakly, so grant, retry and cancel do nothing once it is gone.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

class MessageDetailFragmentDownloadPdfPermissionRequest(target: MessageDetailFragment, private val pdfUrl: String) : GrantableRequest {
    private val weakTarget: WeakReference<MessageDetailFragment> = WeakReference(target)

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.downloadPdf(pdfUrl)
    }

    /**
     * Asks for the permission again.
     */
    override fun proceed() {
        // Re-runs the check through the fragment's own entry point with the same URL.
        weakTarget.get()?.downloadPdfWithPermissionCheck(pdfUrl)
    }

    override fun cancel() {
        weakTarget.get()?.onPermissionDenied()
    }
}
