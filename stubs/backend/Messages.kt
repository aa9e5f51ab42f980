/*
 * The messaging part of the stand-in backend server (see StandInServer.kt): student groups,
 * conversations with their messages, read marks and image uploads, news and web DMs.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

class Message(
    val id: String,
    val senderId: String,
    val text: String,
    val createdTs: Long,
    val attachedFile: JsonObject?,
    val readBy: MutableSet<String>,
)

class Conversation(val seed: JsonObject, val messages: MutableList<Message>) {
    val id: String = seed.str("id")!!
    val participantIds: List<String> = seed.strings("participant_ids")
    val replyable: Boolean = seed.bool("replyable") ?: true
    val updatedTs: Long get() = messages.maxOfOrNull { it.createdTs } ?: 0
}

class Messages(private val store: Store) {
    private val seed = store.seed
    private val groups = seed.list("student_groups").associateBy { it.str("id")!! }
    private val conversations = LinkedHashMap<String, Conversation>()
    private val uploads = HashMap<String, Pair<String, ByteArray?>>()
    private val newsRead = HashSet<Pair<String, String>>()
    private val webdmRead = HashSet<Pair<String, String>>()
    private val bookmarks = HashSet<Pair<String, String>>()
    private val nowSeconds get() = System.currentTimeMillis() / 1000

    init {
        seed.list("conversations").forEach { conversation ->
            val messages = conversation.list("messages").map {
                Message(
                    it.str("id")!!, it.str("sender_id")!!, it.str("text")!!, nowSeconds - 60 * (it.long("minutes_ago") ?: 0), null,
                    (it.strings("read_by") + it.str("sender_id")!!).toMutableSet(),
                )
            }
            conversations[conversation.str("id")!!] = Conversation(conversation, messages.toMutableList())
        }
    }

    // region people and groups

    fun group(id: String) = groups[id] ?: throw HttpError.notFound("student group")
    fun groupsOf(userId: String) = groups.values.filter { userId in it.strings("student_ids") }

    private fun person(id: String): JsonObject {
        val person = store.accounts[id]?.user ?: store.staff[id] ?: throw HttpError.notFound("user $id")
        return obj(
            "id" to id, "is_bot" to (person.bool("is_bot") ?: false), "first_name" to person.str("first_name"),
            "last_name" to person.str("last_name").orEmpty(), "profile_image_url" to person.str("profile_image_url"),
        )
    }

    fun studentGroups(userId: String) = arr(groupsOf(userId).map { group ->
        obj(
            "id" to group.str("id"), "name" to group.str("name"),
            "managers" to group.strings("manager_ids").map { person(it).pick("id", "first_name", "last_name") },
            "messaging" to (group.bool("messaging") ?: false), "student_ids" to group.strings("student_ids"),
        )
    })

    fun supportSubjects(userId: String) = obj("subject_list" to store.account(userId).supportSubjects)

    // endregion

    // region conversations

    private fun visible(userId: String) = conversations.values.filter { userId in it.participantIds }.sortedByDescending { it.updatedTs }

    private fun conversation(userId: String, id: String) =
        conversations[id]?.takeIf { userId in it.participantIds } ?: throw HttpError.notFound("conversation")

    private fun unread(userId: String, conversation: Conversation) = conversation.messages.any { userId !in it.readBy }

    fun unreadConversationsCount(userId: String) = visible(userId).count { unread(userId, it) }

    /** GET /qlearn/v1/conversations: newest first; the next key travels in a response header. */
    fun conversationList(userId: String, limit: Int?, nextKey: String?): Reply {
        val all = visible(userId)
        val from = nextKey?.toIntOrNull() ?: 0
        val page = all.drop(from).take(limit ?: 20)
        val next = (from + page.size).takeIf { it < all.size }?.toString() ?: "none"
        val body = arr(page.map { conversation ->
            val type = conversation.seed.str("conversation_type") ?: "private"
            obj(
                "id" to conversation.id, "title" to (conversation.seed.str("title") ?: ""), "conversation_type" to type,
                "unread" to unread(userId, conversation),
                "context" to conversation.seed.str("context")?.let { group(it).pick("id", "name") },
                "updated_ts" to conversation.updatedTs, "participants" to conversation.participantIds.map(::person), "question" to null,
                "last_sender_id" to (conversation.messages.maxByOrNull { it.createdTs }?.senderId ?: ""),
                "replyable" to conversation.replyable, "not_replyable_reason" to if (conversation.replyable) null else "other",
                "last_message_sent_at" to conversation.updatedTs,
            )
        })
        return Reply.json(200, body, mapOf("x-meldenor-conversations-next-key" to next))
    }

    private fun messageJson(userId: String, message: Message) = obj(
        "id" to message.id, "read" to (userId in message.readBy), "created_ts" to message.createdTs,
        "sender" to person(message.senderId),
        "body" to listOf(obj("id" to "${message.id}-text", "mime_type" to "text/plain", "text" to message.text, "media_url" to null, "section_content" to null)),
        "plain_text" to message.text, "attached_file" to message.attachedFile, "censored" to false,
        "sender_role" to if (store.staff.containsKey(message.senderId)) "teacher" else "student",
    )

    /** GET /qlearn/v1/conversations/{id}: [perPage] messages before or after a message, newest first unless [oldToNew]. */
    fun conversationDetail(userId: String, id: String, before: String?, after: String?, perPage: Int, oldToNew: Boolean?): JsonObject {
        val conversation = conversation(userId, id)
        val ordered = conversation.messages.sortedBy { it.createdTs }
        fun indexOf(messageId: String) = ordered.indexOfFirst { it.id == messageId }.takeIf { it >= 0 } ?: throw HttpError.notFound("message")
        val size = perPage.coerceAtLeast(1)
        val page = when {
            before != null -> ordered.take(indexOf(before)).takeLast(size)
            after != null -> ordered.drop(indexOf(after) + 1).take(size)
            else -> ordered.takeLast(size)
        }
        return obj(
            "id" to conversation.id, "participants" to conversation.participantIds.map(::person), "updated_ts" to conversation.updatedTs,
            "messages" to (if (oldToNew == true) page else page.reversed()).map { messageJson(userId, it) },
        )
    }

    private fun post(userId: String, id: String, text: String, attachedFile: JsonObject?): Conversation {
        val conversation = conversation(userId, id)
        if (!conversation.replyable) throw HttpError.forbidden("this conversation takes no replies")
        conversation.messages += Message("m-${UUID.randomUUID().toString().take(8)}", userId, text, nowSeconds, attachedFile, mutableSetOf(userId))
        return conversation
    }

    fun postMessage(userId: String, id: String, perPage: Int, body: JsonObject): JsonObject {
        val text = body.str("message")?.takeIf { it.isNotBlank() } ?: throw HttpError.unprocessable("message is empty")
        post(userId, id, text, null)
        return conversationDetail(userId, id, null, null, perPage, null)
    }

    /**
     * POST /qlearn/v1/conversations: a new conversation of the user and [recipientIds] (managers of a messaging group
     * the user is in), opened with the body's message.
     */
    fun createConversation(userId: String, recipientIds: List<String>, body: JsonObject): JsonObject {
        val text = body.str("message")?.takeIf { it.isNotBlank() } ?: throw HttpError.unprocessable("message is empty")
        if (recipientIds.isEmpty()) throw HttpError.unprocessable("no recipients")
        val reachable = groupsOf(userId).filter { it.bool("messaging") == true }.flatMap { it.strings("manager_ids") }
        recipientIds.firstOrNull { it !in reachable }?.let { throw HttpError.forbidden("$it can't be messaged") }
        val id = "cv-${UUID.randomUUID().toString().take(8)}"
        conversations[id] = Conversation(obj("id" to id, "participant_ids" to listOf(userId) + recipientIds.distinct()), mutableListOf())
        post(userId, id, text, null)
        return conversationDetail(userId, id, null, null, 20, null)
    }

    fun readAll(userId: String, id: String) {
        conversation(userId, id).messages.forEach { it.readBy += userId }
    }

    /** For tests: the texts of a conversation's messages, oldest first. */
    fun messageTexts(conversationId: String): List<String> =
        synchronized(store) { conversations.getValue(conversationId).messages.sortedBy { it.createdTs }.map { it.text } }

    /** The Gson Conversation a to-do carries as its announcement. */
    fun announcement(id: String): JsonObject {
        val conversation = conversations[id] ?: throw HttpError.notFound("conversation")
        return obj(
            "id" to id, "creator" to person(conversation.messages.first().senderId), "updated_ts" to conversation.updatedTs,
            "messages" to conversation.messages.map { obj("id" to it.id, "plain_text" to it.text, "created_ts" to it.createdTs, "read" to false, "conversation_id" to id) },
        )
    }

    // endregion

    // region images

    /** POST /v1/upload_url/conversation_images: a one-time URL on this server to PUT the image to. */
    fun uploadUrl(body: JsonObject): JsonObject {
        val contentType = when (body.str("name")?.substringAfterLast('.', "")?.lowercase()) {
            "jpeg", "jpg" -> "image/jpeg"
            "png" -> "image/png"
            else -> throw HttpError(422, obj("success" to false, "error" to "invalid_format"))
        }
        val key = "ci-${UUID.randomUUID()}.${if (contentType == "image/png") "png" else "jpeg"}"
        uploads[key] = contentType to null
        return obj("upload_url" to "${store.baseUrl}uploads/$key", "key" to key, "content_type" to contentType)
    }

    fun putUpload(key: String, bytes: ByteArray) {
        val (type, _) = uploads[key] ?: throw HttpError.forbidden("unknown upload key")
        uploads[key] = type to bytes
    }

    fun upload(key: String): Reply {
        val (type, bytes) = uploads[key] ?: throw HttpError.notFound("upload")
        return Reply(200, type, bytes ?: throw HttpError.notFound("upload"))
    }

    /** POST /qlearn/v1/conversations/{id}/images: the uploaded image becomes a message. */
    fun postImage(userId: String, id: String, body: JsonObject): Reply {
        fun failure(error: String) = Reply.json(422, obj("success" to false, "error" to error))
        val key = body.str("key") ?: return failure("invalid_format")
        val (type, bytes) = uploads[key] ?: return failure("invalid_format")
        if (bytes == null) return failure("invalid_format")
        if (bytes.size > MAX_IMAGE_BYTES) return failure("file_too_large")
        val png = bytes.size > 4 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte()
        val jpeg = bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()
        if (!png && !jpeg) return failure("invalid_format")
        val url = "${store.baseUrl}uploads/$key"
        post(userId, id, "", obj("mime_type" to type, "image_url" to url, "thumbnail_url" to url))
        return Reply.json(200, obj("success" to true, "error" to null))
    }

    /** The images of the user's conversations, sent by the user or received, newest first. */
    fun images(userId: String, sent: Boolean, page: Int?, perPage: Int?): JsonArray {
        val size = perPage ?: 20
        return arr(visible(userId).flatMap { it.messages }.filter { it.attachedFile != null && (it.senderId == userId) == sent }
            .sortedByDescending { it.createdTs }.drop(((page ?: 1) - 1) * size).take(size)
            .map { it.attachedFile!!.pick("image_url", "thumbnail_url") })
    }

    // endregion

    // region news and web DMs

    private fun newsJson(userId: String, news: JsonObject) = obj(
        "id" to news.str("id"), "channel_avatar" to news.str("channel_avatar"), "sent_at" to nowSeconds - 86400 * (news.long("days_ago") ?: 0),
        "title" to news.str("title"), "body" to news.str("body"), "read" to ((userId to news.str("id")!!) in newsRead),
    )

    /** GET /aya/v2/news: newest first, [pageSize] a page; the cursor is the next item's index. */
    fun news(userId: String, cursor: String?, pageSize: Int): JsonObject {
        val all = seed.list("news").sortedBy { it.long("days_ago") ?: 0 }
        val from = cursor?.toIntOrNull() ?: 0
        val page = all.drop(from).take(pageSize.coerceAtLeast(1))
        return obj("items" to page.map { newsJson(userId, it) }, "next_cursor" to (from + page.size).takeIf { it < all.size }?.toString())
    }

    private fun newsItem(id: String) = seed.list("news").firstOrNull { it.str("id") == id } ?: throw HttpError.notFound("news")

    fun newsById(userId: String, id: String) = newsJson(userId, newsItem(id))

    fun latestUnreadImportantNews(userId: String) = seed.list("news").sortedBy { it.long("days_ago") ?: 0 }
        .firstOrNull { it.bool("important") == true && (userId to it.str("id")!!) !in newsRead }?.let { newsJson(userId, it) }
        ?: throw HttpError.notFound("unread important news")

    fun newsUnreadCount(userId: String) = obj("count" to seed.list("news").count { (userId to it.str("id")!!) !in newsRead })

    fun markNews(userId: String, id: String, body: JsonObject) {
        newsItem(id)
        when (body.str("mark_as")) {
            "read" -> newsRead += userId to id
            "unread" -> newsRead -= userId to id
            else -> throw HttpError.unprocessable("mark_as must be read or unread")
        }
    }

    private fun webdm(id: String) = seed.list("webdms").firstOrNull { it.str("id") == id } ?: throw HttpError.notFound("web DM")

    fun webdms(userId: String) = arr(seed.list("webdms").sortedBy { it.long("days_ago") ?: 0 }.map { webdm ->
        val id = webdm.str("id")!!
        obj(
            "id" to id, "title" to webdm.str("title"), "channel_avatar" to webdm.str("channel_avatar"),
            "sent_at" to nowSeconds - 86400 * (webdm.long("days_ago") ?: 0), "read" to ((userId to id) in webdmRead),
            "movie" to (webdm.bool("movie") ?: false), "is_bookmarked" to ((userId to id) in bookmarks), "url" to webdm.str("url"),
        )
    })

    fun webdmBrowseLog(userId: String, body: JsonObject) {
        body.strings("message_ids").forEach { webdm(it); webdmRead += userId to it }
    }

    fun bookmark(userId: String, id: String, body: JsonObject, on: Boolean) {
        webdm(id)
        if (body.str("disp_page").isNullOrEmpty()) throw HttpError.message(400, "disp_page missing", "bad_request")
        if (on) bookmarks += userId to id else if (!bookmarks.remove(userId to id)) throw HttpError.notFound("bookmark")
    }

    // endregion

    companion object {
        private const val MAX_IMAGE_BYTES = 10 * 1024 * 1024
    }
}
