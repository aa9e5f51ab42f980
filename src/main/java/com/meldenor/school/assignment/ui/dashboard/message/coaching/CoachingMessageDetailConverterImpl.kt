/*
 * Turns a stored conversation message into one MessageDetail variant, chosen by censorship, sender
 * role, attachment type and whether the viewer sent it. convert is the only entry point. Private
 * helpers convert the seconds timestamp, parse the HTML of the first body entry, join the sender's
 * names and pull out an image or PDF URL. The previous message is used only to decide whether a
 * date header shows, so callers must pass the message that comes just before it in display order.
 * The object keeps no state, so one instance serves every call.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat
import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity
import com.meldenor.school.assignment.lib.DateUtil
import com.meldenor.school.assignment.lib.Util
import java.util.Date
import java.util.concurrent.TimeUnit

object CoachingMessageDetailConverterImpl : CoachingMessageDetailConverter {

    // Server timestamps are given in seconds
    private fun toDate(serverTs: Long): Date {
        // For example, a timestamp of 90 becomes 90,000 milliseconds after the epoch.
        return Date(TimeUnit.SECONDS.toMillis(serverTs))
    }

    private fun ConversationEntity.Message.toImageAttachment(): MessageDetail.AttachedFile.Image? {
        // The as? cast gives null for any other attachment type, and a null URL also gives null,
        // so image-less messages carry no image attachment.
        return (attachedFile as? ConversationEntity.Message.AttachedFile.Image)?.imageUrl
            ?.let { imageUrl ->
                MessageDetail.AttachedFile.Image(imageUrl)
            }
    }

    private fun ConversationEntity.Message.toPdfAttachment(): MessageDetail.AttachedFile.Pdf? {
        // Gives null for non-PDF attachments or a null URL, so image messages passed through here
        // end up with no file.
        return (attachedFile as? ConversationEntity.Message.AttachedFile.Pdf)?.pdfUrl
            ?.let { pdfUrl ->
                MessageDetail.AttachedFile.Pdf(pdfUrl)
            }
    }

    /**
     * Parses the HTML of the first body section and drops a trailing line separator.
     */
    private fun ConversationEntity.Message.toSpannedContent(): Spanned {
        // An empty body list yields empty text. Otherwise only the first entry is parsed, and a
        // null text counts as empty. removeSuffix drops one trailing separator, so parsed "Hi\n"
        // becomes "Hi" when the separator is "\n".
        return if (body.isEmpty()) {
            SpannableString.valueOf("")
        } else {
            SpannedString.valueOf(
                HtmlCompat.fromHtml(body.firstOrNull()?.text ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT, null, null)
                    .removeSuffix(System.lineSeparator())
            )
        }
    }

    private fun ConversationEntity.Message.Sender.formatFullName(): String {
        // Puts the last name first with a single space between, so lastName "X" and firstName "Y"
        // give "X Y".
        return listOf(lastName, firstName).joinToString(" ")
    }

    override fun convert(
        context: Context,
        message: ConversationEntity.Message,
        prevMessage: ConversationEntity.Message?,
        currentUserId: String,
    ): MessageDetail {
        // Ownership comes only from comparing ids; the sender role plays no part in it.
        val isMine = currentUserId == message.sender.id
        val isImage = message.attachedFile is ConversationEntity.Message.AttachedFile.Image

        val date = toDate(message.createdTs)
        // Null for the first message; whether that message shows a date header then depends on how
        // DateUtil.isSameDay treats a null second date.
        val prevDate = prevMessage?.let { toDate(it.createdTs) }

        // The first matching branch wins, so order matters. A censored message becomes Error
        // whatever its role, and the bot roles are checked before isMine. A bot message that
        // carries the viewer's id still renders as a bot variant.
        return when {
            // A censored message keeps its text and any PDF but gets no time, sender name or
            // avatar.
            message.censored -> {
                MessageDetail.Error(
                    text = message.toSpannedContent(),
                    messageId = message.id,
                    createdDate = date,
                    date = DateUtil.formatDateFromResource(context, date),
                    shouldDateVisible = !DateUtil.isSameDay(date, prevDate),
                    attachedFile = message.toPdfAttachment(),
                    isRead = message.read,
                )
            }
            // Admin bot messages show no sender name or avatar; they keep text, time and any PDF.
            message.senderRole == "coaching_admin_bots" -> {
                MessageDetail.TextAdmin(
                    text = message.toSpannedContent(),
                    time = DateUtil.formatTime(date),
                    messageId = message.id,
                    createdDate = date,
                    date = DateUtil.formatDateFromResource(context, date),
                    shouldDateVisible = !DateUtil.isSameDay(date, prevDate),
                    attachedFile = message.toPdfAttachment(),
                    isRead = message.read,
                )
            }
            // Activity report bot messages carry the same fields as admin ones, only in a
            // different variant.
            message.senderRole == "coaching_activity_reporting_bots" -> {
                MessageDetail.ActivityReport(
                    text = message.toSpannedContent(),
                    time = DateUtil.formatTime(date),
                    messageId = message.id,
                    createdDate = date,
                    date = DateUtil.formatDateFromResource(context, date),
                    shouldDateVisible = !DateUtil.isSameDay(date, prevDate),
                    attachedFile = message.toPdfAttachment(),
                    isRead = message.read,
                )
            }
            // A mascot message without an image shows as a text bubble with the mascot's name and
            // avatar.
            message.senderRole == "coaching_mascot_bots" && !isImage -> {
                MessageDetail.TextMascot(
                    senderProfileUrl = Util.buildProfileImageUrl(context, message.sender.id),
                    userName = message.sender.formatFullName(),
                    time = DateUtil.formatTime(date),
                    text = message.toSpannedContent(),
                    messageId = message.id,
                    createdDate = date,
                    date = DateUtil.formatDateFromResource(context, date),
                    shouldDateVisible = !DateUtil.isSameDay(date, prevDate),
                    attachedFile = message.toPdfAttachment(),
                    isRead = message.read,
                )
            }
            // A mascot message with an image is built the same way as another user's image, so it
            // uses ImageOthers.
            message.senderRole == "coaching_mascot_bots" && isImage -> {
                MessageDetail.ImageOthers(
                    date = DateUtil.formatDateFromResource(context, date),
                    shouldDateVisible = !DateUtil.isSameDay(date, prevDate),
                    isRead = message.read,
                    messageId = message.id,
                    userName = message.sender.formatFullName(),
                    senderProfileUrl = Util.buildProfileImageUrl(context, message.sender.id),
                    attachedImageFile = message.toImageAttachment(),
                    time = DateUtil.formatTime(date),
                    createdDate = date,
                )
            }
            // Reached only when the sender role matched no bot branch above.
            !isMine && isImage -> {
                MessageDetail.ImageOthers(
                    date = DateUtil.formatDateFromResource(context, date),
                    shouldDateVisible = !DateUtil.isSameDay(date, prevDate),
                    isRead = message.read,
                    messageId = message.id,
                    userName = message.sender.formatFullName(),
                    senderProfileUrl = Util.buildProfileImageUrl(context, message.sender.id),
                    attachedImageFile = message.toImageAttachment(),
                    time = DateUtil.formatTime(date),
                    createdDate = date,
                )
            }
            // The viewer's own text messages carry no name or avatar, only time, text and any PDF.
            isMine && !isImage -> {
                MessageDetail.TextMine(
                    date = DateUtil.formatDateFromResource(context, date),
                    shouldDateVisible = !DateUtil.isSameDay(date, prevDate),
                    isRead = message.read,
                    messageId = message.id,
                    time = DateUtil.formatTime(date),
                    text = message.toSpannedContent(),
                    attachedFile = message.toPdfAttachment(),
                    createdDate = date,
                )
            }
            // The viewer's own images keep just the image URL; any PDF is not carried over.
            isMine && isImage -> {
                MessageDetail.ImageMine(
                    date = DateUtil.formatDateFromResource(context, date),
                    shouldDateVisible = !DateUtil.isSameDay(date, prevDate),
                    isRead = message.read,
                    messageId = message.id,
                    time = DateUtil.formatTime(date),
                    attachedImageFile = message.toImageAttachment(),
                    createdDate = date,
                )
            }
            else -> {
                // Catches the remaining case: another user's message without an image, including
                // any sender role not listed above.
                MessageDetail.TextOthers(
                    date = DateUtil.formatDateFromResource(context, date),
                    shouldDateVisible = !DateUtil.isSameDay(date, prevDate),
                    isRead = message.read,
                    messageId = message.id,
                    userName = message.sender.formatFullName(),
                    senderProfileUrl = Util.buildProfileImageUrl(context, message.sender.id),
                    time = DateUtil.formatTime(date),
                    text = message.toSpannedContent(),
                    attachedFile = message.toPdfAttachment(),
                    createdDate = date,
                )
            }
        }
    }
}
