/*
 * Models every entry of a message thread as one variant of a sealed hierarchy, split by sender
 * (others, mine, mascot, admin) and by content (text, image, activity report, error). Each variant
 * carries an id, a creation Date, a date string and a mutable date-visibility flag. Text-style
 * variants and Error implement PdfAttachable with an optional Pdf, while image variants hold an
 * optional Image instead. Because the class is sealed, an exhaustive `when` over it must handle
 * any added variant.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.text.Spanned
import java.util.Date

sealed class MessageDetail {
    abstract val messageId: String
    abstract val createdDate: Date
    abstract val date: String
    /**
     * Being a var inside data classes, it is part of equals and hashCode, so flipping it after
     * construction makes the item unequal to an earlier copy.
     */
    abstract var shouldDateVisible: Boolean

    /**
     * Text and attachment are both nullable, so the type requires neither.
     */
    data class TextOthers(
        // SenderInfo
        val senderProfileUrl: String,
        val userName: String,

        // Text
        val text: Spanned?,

        // Time
        val time: String,

        // Attachment
        override val attachedFile: AttachedFile.Pdf?,

        // Common
        override val messageId: String,
        override val createdDate: Date,
        override val date: String,
        override var shouldDateVisible: Boolean,
        var isRead: Boolean
    ) : MessageDetail(), PdfAttachable

    data class TextMine(
        // Time
        val time: String,

        // Text
        val text: Spanned?,

        // Attachment
        override val attachedFile: AttachedFile.Pdf?,

        // Common
        override val messageId: String,
        override val createdDate: Date,
        override val date: String,
        override var shouldDateVisible: Boolean,
        var isRead: Boolean
    ) : MessageDetail(), PdfAttachable

    /**
     * Same fields as TextOthers; only the type tells a mascot message apart.
     */
    data class TextMascot(
        // SenderInfo
        val senderProfileUrl: String,
        val userName: String,

        // Text
        val text: Spanned?,

        // Time
        val time: String,

        // Attachment
        override val attachedFile: AttachedFile.Pdf?,

        // Common
        override val messageId: String,
        override val createdDate: Date,
        override val date: String,
        override var shouldDateVisible: Boolean,
        var isRead: Boolean
    ) : MessageDetail(), PdfAttachable

    /**
     * TextAdmin and ActivityReport have identical fields and no sender info; they differ only by
     * type.
     */
    data class TextAdmin(
        // Text
        val text: Spanned?,

        // Time
        val time: String,

        // Attachment
        override val attachedFile: AttachedFile.Pdf?,

        // Common
        override val messageId: String,
        override val createdDate: Date,
        override val date: String,
        override var shouldDateVisible: Boolean,
        var isRead: Boolean
    ) : MessageDetail(), PdfAttachable

    data class ActivityReport(
        // Text
        val text: Spanned?,

        // Time
        val time: String,

        // Attachment
        override val attachedFile: AttachedFile.Pdf?,

        // Common
        override val messageId: String,
        override val createdDate: Date,
        override val date: String,
        override var shouldDateVisible: Boolean,
        var isRead: Boolean
    ) : MessageDetail(), PdfAttachable

    /**
     * userName comes before senderProfileUrl here, the reverse of TextOthers, so positional
     * arguments for these two Strings can be swapped without a compile error.
     */
    data class ImageOthers(
        // SenderInfo
        val userName: String,
        val senderProfileUrl: String,

        // Time
        val time: String,

        // Attachment
        val attachedImageFile: AttachedFile.Image?,

        // Common
        override val messageId: String,
        override val createdDate: Date,
        override val date: String,
        override var shouldDateVisible: Boolean,
        var isRead: Boolean
    ) : MessageDetail()

    data class ImageMine(
        // Time
        val time: String,

        // Attachment
        val attachedImageFile: AttachedFile.Image?,

        // Common
        override val messageId: String,
        override val createdDate: Date,
        override val date: String,
        override var shouldDateVisible: Boolean,
        var isRead: Boolean
    ) : MessageDetail()

    /**
     * Unlike the other variants, Error has no time field.
     */
    data class Error(
        // Text
        val text: Spanned?,

        // Attachment
        override val attachedFile: AttachedFile.Pdf?,

        // Common
        override val messageId: String,
        override val createdDate: Date,
        override val date: String,
        override var shouldDateVisible: Boolean,
        var isRead: Boolean
    ) : MessageDetail(), PdfAttachable

    sealed class AttachedFile {
        abstract val url: String

        /**
         * Image and Pdf share the url shape, but data-class equals also compares the class, so
         * Image(x) never equals Pdf(x).
         */
        data class Image(override val url: String) : AttachedFile()
        data class Pdf(override val url: String) : AttachedFile()
    }
}
