/*
 * Converts the Image kind of a message attachment to and from a JSON object with the keys
 * mime_type, image_url and thumbnail_url. One String adapter serves all three fields, and each
 * field is required and must not be null. fromJson collects the values while scanning, then builds
 * the Image after the object closes; toJson writes the keys in a fixed order.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationEntity_Message_AttachedFile_ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationEntity.Message.AttachedFile.Image>() {
  /**
   * Key positions 0, 1 and 2 correspond to the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mime_type", "image_url",
        "thumbnail_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mimeType")

  override fun fromJson(reader: JsonReader): ConversationEntity.Message.AttachedFile.Image {
    var mimeType: String? = null
    var imageUrl: String? = null
    var thumbnailUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any of the three keys throws immediately, and an unknown key is
        // skipped together with its value.
        0 -> mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
            "mime_type", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        2 -> thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl",
            "thumbnail_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key still missing throws missingProperty here. For example, an object without
    // thumbnail_url fails after the first two fields have been read.
    return ConversationEntity.Message.AttachedFile.Image(
        mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mime_type", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl",
            "thumbnail_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConversationEntity.Message.AttachedFile.Image?) {
    // A null value throws here; callers that need null support must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mime_type")
    stringAdapter.toJson(writer, value.mimeType)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("thumbnail_url")
    stringAdapter.toJson(writer, value.thumbnailUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("ConversationEntity.Message.AttachedFile.Image")
          .append(')')
    }
}
