/*
 * Maps JSON objects with keys id, is_bot, first_name, last_name and profile_image_url to a Sender
 * and back. fromJson collects values by key index into nullable locals and skips unknown keys.
 * After endObject it throws if id, first_name or last_name never appeared. toJson writes all five
 * keys in a fixed order. The key set and rules match the Participant adapter in this package.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConversationEntity_Message_SenderJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationEntity.Message.Sender>() {
  /**
   * Each name's position here is the branch number used in the when of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "is_bot", "first_name",
      "last_name", "profile_image_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType requests the boxed Boolean so that a JSON null can be read as null rather than
   * a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBot")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profileImageUrl")

  override fun fromJson(reader: JsonReader): ConversationEntity.Message.Sender {
    var id: String? = null
    var isBot: Boolean? = null
    var firstName: String? = null
    var lastName: String? = null
    var profileImageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // is_bot is optional: absent or null leaves isBot null, and the constructor receives it
        // unchanged.
        1 -> isBot = nullableBooleanAdapter.fromJson(reader)
        2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "last_name", reader)
        4 -> profileImageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConversationEntity.Message.Sender(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isBot = isBot,
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        profileImageUrl = profileImageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationEntity.Message.Sender?) {
    // A null Sender is refused here; wrapping this adapter with nullSafe() writes it as JSON null
    // instead.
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
   * 55 = 21 characters of prefix + 33 of type name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(")
      append("ConversationEntity.Message.Sender")
      append(')')
    }
}
