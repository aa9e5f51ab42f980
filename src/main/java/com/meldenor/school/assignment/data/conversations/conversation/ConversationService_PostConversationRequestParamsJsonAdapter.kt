/*
 * Reads and writes a request body holding one required message string, as the JSON object
 * {"message": ...}. fromJson ignores every other key and throws if message is null or never
 * appears. toJson writes only that key.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConversationService_PostConversationRequestParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationService.PostConversationRequestParams>() {
  /**
   * With a single option, selectName returns 0 for message and -1 for everything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): ConversationService.PostConversationRequestParams {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Given {"message":"hi","x":1}, index 0 stores "hi", x is skipped, and the result holds
        // "hi".
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check runs after endObject, so the whole object is consumed even when message is
    // missing.
    return ConversationService.PostConversationRequestParams(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: ConversationService.PostConversationRequestParams?) {
    // Null input throws here; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 71 = 21 characters of prefix + 49 of type name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(")
      append("ConversationService.PostConversationRequestParams")
      append(')')
    }
}
