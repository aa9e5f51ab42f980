/*
 * Reads and writes ConversationListEntity.Conversation as a JSON object of twelve snake_case keys,
 * using seven delegate adapters from the Moshi instance, three of them shared between fields of
 * the same type. Reading stores each matched value in a nullable local and rejects a null value
 * for a required key as soon as it is read. After the object ends, it rejects any required key
 * that never appeared, and only then calls the constructor. Writing emits all twelve keys in one
 * fixed order, including those whose value is null.
 */
package com.meldenor.school.assignment.data.conversations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for ConversationListEntity.Conversation. Eight fields are required, and
 * conversation_type, context, question and not_replyable_reason may be null or missing.
 */
class ConversationListEntity_ConversationJsonAdapter(moshi: Moshi) :
  JsonAdapter<ConversationListEntity.Conversation>() {
  /**
   * Position in this list is the branch number in b, from id at 0 to last_message_sent_at at 11,
   * so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("id", "title",
      "conversation_type", "unread", "context", "updated_ts", "participants", "question",
      "last_sender_id", "replyable", "not_replyable_reason", "last_message_sent_at")

  /**
   * Shared by id, title and last_sender_id, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(), "id")

  private val conversationTypeAdapter:
      JsonAdapter<ConversationListEntity.Conversation.ConversationType> =
      moshi.f(ConversationListEntity.Conversation.ConversationType::class.java, emptySet(),
      "conversationType")

  /**
   * Built from the primitive boolean type and shared by unread and replyable.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.f(Boolean::class.javaPrimitiveType, emptySet(), "unread")

  private val nullableStudentGroupAdapter:
      JsonAdapter<ConversationListEntity.Conversation.StudentGroup?> =
      moshi.f(ConversationListEntity.Conversation.StudentGroup::class.java, emptySet(), "context")

  /**
   * Shared by updated_ts and last_message_sent_at, both held as Long.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.f(Long::class.javaPrimitiveType, emptySet(), "updatedTs")

  private val listOfUserLiteAdapter:
      JsonAdapter<List<ConversationListEntity.Conversation.UserLite>> =
      moshi.f(Types.j(List::class.java,
      ConversationListEntity.Conversation.UserLite::class.java), emptySet(), "participants")

  private val nullableQuestionAdapter:
      JsonAdapter<ConversationListEntity.Conversation.Question?> =
      moshi.f(ConversationListEntity.Conversation.Question::class.java, emptySet(), "question")

  private val nullableNotReplyableReasonAdapter:
      JsonAdapter<ConversationListEntity.Conversation.NotReplyableReason?> =
      moshi.f(ConversationListEntity.Conversation.NotReplyableReason::class.java, emptySet(),
      "notReplyableReason")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ConversationListEntity.Conversation").append(')') }

  override fun b(reader: JsonReader): ConversationListEntity.Conversation {
    // Every local starts null, including those for Boolean and Long, which is how the checks after
    // the loop tell an absent key from a present one.
    var id: String? = null
    var title: String? = null
    var conversationType: ConversationListEntity.Conversation.ConversationType? = null
    var unread: Boolean? = null
    var context: ConversationListEntity.Conversation.StudentGroup? = null
    var updatedTs: Long? = null
    var participants:
        List<ConversationListEntity.Conversation.UserLite>? = null
    var question: ConversationListEntity.Conversation.Question? = null
    var lastSenderId: String? = null
    var replyable: Boolean? = null
    var notReplyableReason: ConversationListEntity.Conversation.NotReplyableReason? = null
    var lastMessageSentAt: Long? = null
    reader.b()
    while (reader.h()) {
      // A key not in options takes the -1 branch, which calls E and F and stores nothing.
      when (reader.x(options)) {
        -1 -> {
          reader.E()
          reader.F()
        }
        0 -> {
          // A repeated key overwrites the earlier value, so the last occurrence in the object
          // wins.
          id = stringAdapter.b(reader)
          // This check catches a key present with a null value; a key that never appears is caught
          // after the loop with Util.l instead of Util.u.
          if (id == null) {
            throw Util.u("id", "id", reader)
          }
        }
        1 -> {
          title = stringAdapter.b(reader)
          if (title == null) {
            throw Util.u("title", "title", reader)
          }
        }
        2 -> {
          conversationType = conversationTypeAdapter.b(reader)
        }
        3 -> {
          unread = booleanAdapter.b(reader)
          if (unread == null) {
            throw Util.u("unread", "unread", reader)
          }
        }
        4 -> {
          context = nullableStudentGroupAdapter.b(reader)
        }
        5 -> {
          updatedTs = longAdapter.b(reader)
          if (updatedTs == null) {
            throw Util.u("updatedTs", "updated_ts", reader)
          }
        }
        6 -> {
          // An empty participants list passes, since only a null result is rejected.
          participants = listOfUserLiteAdapter.b(reader)
          if (participants == null) {
            throw Util.u("participants", "participants", reader)
          }
        }
        7 -> {
          question = nullableQuestionAdapter.b(reader)
        }
        8 -> {
          lastSenderId = stringAdapter.b(reader)
          if (lastSenderId == null) {
            throw Util.u("lastSenderId", "last_sender_id", reader)
          }
        }
        9 -> {
          replyable = booleanAdapter.b(reader)
          if (replyable == null) {
            throw Util.u("replyable", "replyable", reader)
          }
        }
        10 -> {
          notReplyableReason = nullableNotReplyableReasonAdapter.b(reader)
        }
        11 -> {
          lastMessageSentAt = longAdapter.b(reader)
          if (lastMessageSentAt == null) {
            throw Util.u("lastMessageSentAt", "last_message_sent_at", reader)
          }
        }
      }
    }
    // The required-key checks wait until the loop ends, because keys may arrive in any order.
    reader.f()
    // The checks run in declaration order and the first failure throws, so an object lacking both
    // title and replyable is reported for title alone.
    if (id == null) {
      throw Util.l("id", "id", reader)
    }
    if (title == null) {
      throw Util.l("title", "title", reader)
    }
    if (unread == null) {
      throw Util.l("unread", "unread", reader)
    }
    if (updatedTs == null) {
      throw Util.l("updatedTs", "updated_ts", reader)
    }
    if (participants == null) {
      throw Util.l("participants", "participants", reader)
    }
    if (lastSenderId == null) {
      throw Util.l("lastSenderId", "last_sender_id", reader)
    }
    if (replyable == null) {
      throw Util.l("replyable", "replyable", reader)
    }
    if (lastMessageSentAt == null) {
      throw Util.l("lastMessageSentAt", "last_message_sent_at", reader)
    }
    // The only defaults are nulls, so the primary constructor is called directly with no mask.
    return ConversationListEntity.Conversation(
      id = id,
      title = title,
      conversationType = conversationType,
      unread = unread,
      context = context,
      updatedTs = updatedTs,
      participants = participants,
      question = question,
      lastSenderId = lastSenderId,
      replyable = replyable,
      notReplyableReason = notReplyableReason,
      lastMessageSentAt = lastMessageSentAt
    )
  }

  override fun i(writer: JsonWriter, value: ConversationListEntity.Conversation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; the nullable delegates receive that null,
    // and the key order matches options.
    writer.d()
    writer.n("id")
    stringAdapter.i(writer, value.id)
    writer.n("title")
    stringAdapter.i(writer, value.title)
    writer.n("conversation_type")
    conversationTypeAdapter.i(writer, value.conversationType)
    writer.n("unread")
    booleanAdapter.i(writer, value.unread)
    writer.n("context")
    nullableStudentGroupAdapter.i(writer, value.context)
    writer.n("updated_ts")
    longAdapter.i(writer, value.updatedTs)
    writer.n("participants")
    listOfUserLiteAdapter.i(writer, value.participants)
    writer.n("question")
    nullableQuestionAdapter.i(writer, value.question)
    writer.n("last_sender_id")
    stringAdapter.i(writer, value.lastSenderId)
    writer.n("replyable")
    booleanAdapter.i(writer, value.replyable)
    writer.n("not_replyable_reason")
    nullableNotReplyableReasonAdapter.i(writer, value.notReplyableReason)
    writer.n("last_message_sent_at")
    longAdapter.i(writer, value.lastMessageSentAt)
    writer.j()
  }
}
