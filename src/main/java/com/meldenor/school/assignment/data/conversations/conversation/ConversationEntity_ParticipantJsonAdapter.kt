/*
 * Reads and writes Participant objects using the keys id, is_bot, first_name, last_name and
 * profile_image_url. Values are gathered by key index while the object is open, and unknown keys
 * are dropped. Once the object ends, a missing id, first_name or last_name raises an error, while
 * is_bot and profile_image_url may stay null. Output always lists the five keys in the order shown
 * in toJson.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConversationEntity_ParticipantJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationEntity.Participant>() {
  /**
   * selectName returns the index of a matching name here, 0 to 4, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "is_bot", "first_name",
      "last_name", "profile_image_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Boxed Boolean type, so that a JSON null or a missing key gives null instead of false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBot")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profileImageUrl")

  override fun fromJson(reader: JsonReader): ConversationEntity.Participant {
    var id: String? = null
    var isBot: Boolean? = null
    var firstName: String? = null
    var lastName: String? = null
    var profileImageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> isBot = nullableBooleanAdapter.fromJson(reader)
        // first_name and last_name share the id String adapter; an explicit null throws here,
        // naming both the property and the JSON key.
        2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "last_name", reader)
        // profile_image_url may be absent or null; both give a null profileImageUrl.
        4 -> profileImageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":"7","first_name":"A"} the loop ends without lastName, so missingProperty throws
    // for last_name.
    return ConversationEntity.Participant(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isBot = isBot,
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        profileImageUrl = profileImageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationEntity.Participant?) {
    // Null input is rejected; callers needing nulls go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("is_bot")
    nullableBooleanAdapter.toJson(writer, value_.isBot)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("profile_image_url")
    nullableStringAdapter.toJson(writer, value_.profileImageUrl)
    writer.endObject()
  }

  /**
   * 52 = 21 for the prefix, 30 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(")
      append("ConversationEntity.Participant")
      append(')')
    }
}
