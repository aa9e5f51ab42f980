/*
 * Turns one conversation message into the MessageDetail variant that matches its sender role and
 * attachment, filling text, time, date flag and read state. Cases are tried in order: censored
 * first, then two bot roles, then mascot, own and others' messages split by whether an image is
 * attached. Bodies are built from escaped plain text with the first section's link tags put back
 * and line breaks turned into <br>, then parsed into a Spanned. Timestamps arrive in seconds.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity
import com.meldenor.school.assignment.lib.DateUtil
import com.meldenor.school.assignment.lib.Util
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * 会話内容とのデータ変換
 */
object MessageDetailConverterImpl : MessageDetailConverter {
    /**
     * Group 1 captures the href and group 2 the visible text. Lazy quantifiers stop each match at
     * the nearest closing tag, and because DOTALL is not set, a tag spanning a line break is not
     * matched.
     */
    private val linkPattern = Pattern.compile("<a .*?href=\"(.+?)\"[^>]*?>(.+?)</a>", Pattern.MULTILINE)

    override fun convert(
        context: Context,
        message: ConversationEntity.Message,
        prevMessage: ConversationEntity.Message?,
        currentUserId: String
    ): MessageDetail {
        // Only the sender id decides whether a message counts as the current user's.
        val isSender = (currentUserId == message.sender.id)
        // A message with no attachment or with a PDF counts as text; only an Image attachment
        // leads to the image variants.
        val isTypeText = (message.attachedFile !is ConversationEntity.Message.AttachedFile.Image)
        val messageDate = toDate(message.createdTs)
        // prevDate stays null when there is no previous message. Every shouldDateVisible below is
        // the negation of DateUtil.isSameDay for this date and prevDate.
        val prevDate = prevMessage?.let { toDate(it.createdTs) }

        // Censorship is checked before the role, so a censored bot message still becomes Error.
        return if (message.censored) {
            MessageDetail.Error(
                text = toSpanned(message),
                attachedPdfFile = toPdfAttachment(message),
                messageId = message.id,
                createdDate = messageDate,
                date = DateUtil.formatDateFromResource(context, messageDate)!!,
                shouldDateVisible = !DateUtil.isSameDay(messageDate, prevDate),
                isRead = message.read
            )
        } else if (message.senderRole == "coaching_admin_bots") {
            // Roles are matched by exact string. These two bot variants ignore the image flag and
            // carry only a PDF attachment, so an image attachment yields none.
            MessageDetail.TextAdmin(
                text = toSpanned(message),
                time = DateUtil.formatTime(messageDate)!!,
                attachedPdfFile = toPdfAttachment(message),
                messageId = message.id,
                createdDate = messageDate,
                date = DateUtil.formatDateFromResource(context, messageDate)!!,
                shouldDateVisible = !DateUtil.isSameDay(messageDate, prevDate),
                isRead = message.read
            )
        } else if (message.senderRole == "coaching_activity_reporting_bots") {
            MessageDetail.ActivityReport(
                text = toSpanned(message),
                time = DateUtil.formatTime(messageDate)!!,
                attachedPdfFile = toPdfAttachment(message),
                messageId = message.id,
                createdDate = messageDate,
                date = DateUtil.formatDateFromResource(context, messageDate)!!,
                shouldDateVisible = !DateUtil.isSameDay(messageDate, prevDate),
                isRead = message.read
            )
        } else {
            // Among the remaining messages, a mascot bot's text or PDF message gets its own
            // variant with name and avatar.
            if (message.senderRole == "coaching_mascot_bots" && isTypeText) {
                MessageDetail.TextMascot(
                    senderProfileUrl = Util.buildProfileImageUrl(context, message.sender.id)!!,
                    userName = getFullName(message.sender),
                    text = toSpanned(message),
                    time = DateUtil.formatTime(messageDate)!!,
                    attachedPdfFile = toPdfAttachment(message),
                    messageId = message.id,
                    createdDate = messageDate,
                    date = DateUtil.formatDateFromResource(context, messageDate)!!,
                    shouldDateVisible =
                    !DateUtil.isSameDay(
                        messageDate,
                        prevDate
                    ),
                    isRead = message.read
                )
            } else if (message.senderRole == "coaching_mascot_bots" && !isTypeText || isSender.not() && !isTypeText) {
                // Because && binds tighter than ||, this matches an image from a mascot bot or any
                // image not sent by the current user.
                MessageDetail.ImageOthers(
                    userName = getFullName(message.sender),
                    senderProfileUrl = Util.buildProfileImageUrl(context, message.sender.id)!!,
                    time = DateUtil.formatTime(messageDate)!!,
                    attachedImageFile = toImageAttachment(message),
                    messageId = message.id,
                    createdDate = messageDate,
                    date = DateUtil.formatDateFromResource(context, messageDate)!!,
                    shouldDateVisible =
                    !DateUtil.isSameDay(
                        messageDate,
                        prevDate
                    ),
                    isRead = message.read
                )
            } else if (isSender && isTypeText) {
                MessageDetail.TextMine(
                    time = DateUtil.formatTime(messageDate)!!,
                    text = toSpanned(message),
                    attachedPdfFile = toPdfAttachment(message),
                    messageId = message.id,
                    createdDate = messageDate,
                    date = DateUtil.formatDateFromResource(context, messageDate)!!,
                    shouldDateVisible =
                    !DateUtil.isSameDay(
                        messageDate,
                        prevDate
                    ),
                    isRead = message.read
                )
            } else {
                // Only two cases reach here: the current user's own image, and a text message from
                // another sender who is not a mascot.
                if (isSender) {
                    MessageDetail.ImageMine(
                        time = DateUtil.formatTime(messageDate)!!,
                        attachedImageFile = toImageAttachment(message),
                        messageId = message.id,
                        createdDate = messageDate,
                        date = DateUtil.formatDateFromResource(context, messageDate)!!,
                        shouldDateVisible =
                        !DateUtil.isSameDay(
                            messageDate,
                            prevDate
                        ),
                        isRead = message.read
                    )
                } else {
                    MessageDetail.TextOthers(
                        senderProfileUrl = Util.buildProfileImageUrl(context, message.sender.id)!!,
                        userName = getFullName(message.sender),
                        text = toSpanned(message),
                        time = DateUtil.formatTime(messageDate)!!,
                        attachedPdfFile = toPdfAttachment(message),
                        messageId = message.id,
                        createdDate = messageDate,
                        date = DateUtil.formatDateFromResource(context, messageDate)!!,
                        shouldDateVisible =
                        !DateUtil.isSameDay(
                            messageDate,
                            prevDate
                        ),
                        isRead = message.read
                    )
                }
            }
        }
    }

    /**
     * 最初のセクションにあるリンクタグを本文に戻し、改行を <br> に置き換える
     */
    private fun buildHtmlBody(message: ConversationEntity.Message): String {
        // Only the first body section is searched for links. With no sections the text is empty
        // and no link is restored.
        val text = message.body.firstOrNull()?.text.orEmpty()
        // Ampersands are escaped first, since escaping them after < and > would turn &lt; into
        // &amp;lt;.
        var htmlBody = message.plainText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

        val matcher = linkPattern.matcher(text)
        var startIndexFrom = 0
        // For each anchor in order, the first occurrence of its visible text at or after
        // startIndexFrom is replaced by the whole tag. For example, plain text "see docs" with the
        // section "see <a href="u">docs</a>" becomes "see <a href="u">docs</a>".
        while (matcher.find()) {
            if (matcher.groupCount() == 2) {
                matcher.group(0) ?: continue
                val from = matcher.group(2).orEmpty()
                val to = matcher.group(0)!!
                val replaceStartIndex = htmlBody.indexOf(from, startIndexFrom)
                if (replaceStartIndex >= 0) {
                    htmlBody = htmlBody.replaceRange(replaceStartIndex, replaceStartIndex + from.length, to)
                    // Moves the search start past the inserted tag, so a later link with the same
                    // text cannot match inside it.
                    startIndexFrom = htmlBody.indexOf(to, startIndexFrom) + to.length
                }
            }
        }
        // HTML parsing folds line breaks into spaces, so they become <br> to keep the message's
        // line layout.
        return htmlBody.replace(System.lineSeparator(), "<br>")
    }

    private fun toDate(serverTs: Long): Date {
        // Converts server seconds to milliseconds; for example, 90 becomes Date(90000), which is
        // 90 seconds after the epoch.
        return Date(TimeUnit.SECONDS.toMillis(serverTs))
    }

    private fun toPdfAttachment(message: ConversationEntity.Message): MessageDetail.AttachedFile.Pdf? {
        // Returns null unless the attachment is a PDF with a non-null URL; the image variant below
        // follows the same rule for Image.
        return (message.attachedFile as? ConversationEntity.Message.AttachedFile.Pdf)?.pdfUrl
            ?.let { MessageDetail.AttachedFile.Pdf(it) }
    }

    private fun toImageAttachment(message: ConversationEntity.Message): MessageDetail.AttachedFile.Image? {
        return (message.attachedFile as? ConversationEntity.Message.AttachedFile.Image)?.imageUrl
            ?.let { MessageDetail.AttachedFile.Image(it) }
    }

    private fun getFullName(sender: ConversationEntity.Message.Sender): String {
        // Joins first name, a space and last name; for example, A and B give "A B".
        return listOf(sender.firstName, sender.lastName).joinToString(" ")
    }

    private fun toSpanned(message: ConversationEntity.Message): Spanned {
        // The body escapes all other markup, so the restored anchors are the only tags parsed;
        // they become links and everything else stays literal.
        return HtmlCompat.fromHtml(buildHtmlBody(message), HtmlCompat.FROM_HTML_MODE_COMPACT, null, null)
    }
}
