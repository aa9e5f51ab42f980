/*
 * Converts a request body holding a required key string and an optional comment_type string to and
 * from PostImageRequestParams. fromJson matches keys by index, skips unknown ones, and after
 * closing the object throws if key was never given. toJson always writes key and then
 * comment_type.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConversationService_PostImageRequestParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationService.PostImageRequestParams>() {
  /**
   * Index 0 is key and 1 is comment_type; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "comment_type")

  /**
   * Required String adapter: a JSON null for key throws unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "commentType")

  override fun fromJson(reader: JsonReader): ConversationService.PostImageRequestParams {
    var key: String? = null
    var commentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        // comment_type may be absent or null; both leave commentType null without error.
        1 -> commentType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"comment_type":"a"} no key was read, so missingProperty throws for key.
    return ConversationService.PostImageRequestParams(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        commentType = commentType
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationService.PostImageRequestParams?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("comment_type")
    // A null commentType goes out through the nullable adapter as JSON null, unless the writer is
    // set to drop nulls.
    nullableStringAdapter.toJson(writer, value_.commentType)
    writer.endObject()
  }

  /**
   * 64 = 21 for the prefix, 42 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(")
      append("ConversationService.PostImageRequestParams")
      append(')')
    }
}
