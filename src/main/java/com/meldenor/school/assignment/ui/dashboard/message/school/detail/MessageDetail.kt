/*
 * Defines the fixed set of message kinds a message detail view can hold. Each kind carries an id,
 * a creation Date, a display date string and two mutable flags. The kinds differ by sender side
 * (mine, others, admin, mascot, activity report) and by content: text with an optional PDF, or an
 * image. Because the class is sealed, a `when` over it can be exhaustive, so adding a kind makes
 * every such `when` handle it.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail

import java.util.Date

/** Represents model of a message */
sealed class MessageDetail {
  abstract val messageId: String
  abstract val createdDate: Date
  /**
   * Stored as a ready string next to createdDate; the two are never kept in sync by this class.
   */
  abstract val date: String
  /**
   * Mutable and part of each data class's constructor, so changing it on an instance also changes
   * that instance's equals and hashCode results.
   */
  abstract var shouldDateVisible: Boolean
  abstract var isRead: Boolean

  /**
   * Sealed, so an attachment is only ever an Image or a Pdf.
   */
  sealed class AttachedFile {
    abstract val url: String

    /**
     * Held by the image kinds, while Pdf is held by the kinds that implement PdfAttachable.
     */
    data class Image constructor(override val url: String) : AttachedFile()
    data class Pdf constructor(override val url: String) : AttachedFile()
  }

  data class TextMascot constructor(
    val senderProfileUrl: String,
    val userName: String,
    val text: android.text.Spanned?,
    val time: String,
    override val attachedPdfFile: AttachedFile.Pdf?,
    override val messageId: String,
    override val createdDate: Date,
    override val date: String,
    override var shouldDateVisible: Boolean,
    override var isRead: Boolean
  ) : MessageDetail(), PdfAttachable

  data class TextAdmin constructor(
    val text: android.text.Spanned?,
    val time: String,
    override val attachedPdfFile: AttachedFile.Pdf?,
    override val messageId: String,
    override val createdDate: Date,
    override val date: String,
    override var shouldDateVisible: Boolean,
    override var isRead: Boolean
  ) : MessageDetail(), PdfAttachable

  /**
   * Unlike ImageOthers, it has no sender name or profile url, and its image may be null.
   */
  data class ImageMine constructor(
    val time: String,
    val attachedImageFile: AttachedFile.Image?,
    override val messageId: String,
    override val createdDate: Date,
    override val date: String,
    override var shouldDateVisible: Boolean,
    override var isRead: Boolean
  ) : MessageDetail()

  data class ImageOthers constructor(
    val userName: String,
    val senderProfileUrl: String,
    val time: String,
    val attachedImageFile: AttachedFile.Image?,
    override val messageId: String,
    override val createdDate: Date,
    override val date: String,
    override var shouldDateVisible: Boolean,
    override var isRead: Boolean
  ) : MessageDetail()

  data class TextMine constructor(
    val time: String,
    val text: android.text.Spanned?,
    override val attachedPdfFile: AttachedFile.Pdf?,
    override val messageId: String,
    override val createdDate: Date,
    override val date: String,
    override var shouldDateVisible: Boolean,
    override var isRead: Boolean
  ) : MessageDetail(), PdfAttachable

  data class TextOthers constructor(
    val senderProfileUrl: String,
    val userName: String,
    val text: android.text.Spanned?,
    val time: String,
    override val attachedPdfFile: AttachedFile.Pdf?,
    override val messageId: String,
    override val createdDate: Date,
    override val date: String,
    override var shouldDateVisible: Boolean,
    override var isRead: Boolean
  ) : MessageDetail(), PdfAttachable

  /**
   * Same fields as TextAdmin, but a separate type so a `when` can tell them apart.
   */
  data class ActivityReport constructor(
    val text: android.text.Spanned?,
    val time: String,
    override val attachedPdfFile: AttachedFile.Pdf?,
    override val messageId: String,
    override val createdDate: Date,
    override val date: String,
    override var shouldDateVisible: Boolean,
    override var isRead: Boolean
  ) : MessageDetail(), PdfAttachable

  /**
   * The only text kind without a time field.
   */
  data class Error constructor(
    val text: android.text.Spanned?,
    override val attachedPdfFile: AttachedFile.Pdf?,
    override val messageId: String,
    override val createdDate: Date,
    override val date: String,
    override var shouldDateVisible: Boolean,
    override var isRead: Boolean
  ) : MessageDetail(), PdfAttachable
}
