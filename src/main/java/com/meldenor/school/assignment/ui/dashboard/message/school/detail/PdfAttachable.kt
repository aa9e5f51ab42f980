/*
 * Marks message items that may carry a linked PDF attachment.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail

internal interface PdfAttachable {
  val attachedPdfFile: MessageDetail.AttachedFile.Pdf?
}
