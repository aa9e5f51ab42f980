/*
 * Contract for types that expose an attached PDF file, which may be null.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

interface PdfAttachable {
    val attachedFile: MessageDetail.AttachedFile.Pdf?
}
