/*
 * Converts a ConversationEntity to and from a JSON object with the keys id, participants,
 * updated_ts and messages, where updated_ts maps to the property updatedTs. fromJson scans the
 * object once and stores each recognised value in a local variable. It builds the entity only
 * after the closing brace, so every required key can be checked at that point. toJson writes the
 * same four keys in a fixed order. The participant and message lists go through list adapters
 * taken from the supplied Moshi, and those adapters decide how each element is read and written.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConversationEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationEntity>() {
  /**
   * selectName returns the position of a matched key in this list, so the order here must match
   * branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "participants",
        "updated_ts", "messages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The element type is built with Types.newParameterizedType so that Moshi knows each element is
   * a Participant and not an untyped object.
   */
  private val listOfParticipantAdapter: JsonAdapter<List<ConversationEntity.Participant>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConversationEntity.Participant::class.java), emptySet(), "participants")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "updatedTs")

  private val listOfMessageAdapter: JsonAdapter<List<ConversationEntity.Message>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConversationEntity.Message::class.java), emptySet(), "messages")

  override fun fromJson(reader: JsonReader): ConversationEntity {
    var id: String? = null
    var participants: List<ConversationEntity.Participant>? = null
    var updatedTs: Long? = null
    var messages: List<ConversationEntity.Message>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. An explicit JSON null
      // for a known key throws through unexpectedNull.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> participants = listOfParticipantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("participants", "participants", reader)
        2 -> updatedTs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedTs",
            "updated_ts", reader)
        3 -> messages = listOfMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
            "messages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty throws here; all four
    // keys are required. For example, an object with only id and messages fails on participants,
    // which is checked first.
    return ConversationEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        participants = participants ?: throw Util.missingProperty("participants",
            "participants", reader),
        updatedTs = updatedTs ?: throw Util.missingProperty("updatedTs", "updated_ts",
            reader),
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConversationEntity?) {
    // Nullable input is refused here, so a caller that may pass null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("participants")
    listOfParticipantAdapter.toJson(writer, value.participants)
    writer.name("updated_ts")
    longAdapter.toJson(writer, value.updatedTs)
    writer.name("messages")
    listOfMessageAdapter.toJson(writer, value.messages)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ConversationEntity").append(')')
    }
}
