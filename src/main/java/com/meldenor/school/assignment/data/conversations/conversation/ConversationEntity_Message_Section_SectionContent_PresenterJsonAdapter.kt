/*
 * Converts between JSON objects with keys id, name and picture_url and the Presenter type, in both
 * directions. fromJson reads keys in any order into local variables and builds the Presenter only
 * after the object is closed, so the required keys are checked once all keys have been seen.
 * toJson writes the same three keys in a fixed order.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConversationEntity_Message_Section_SectionContent_PresenterJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationEntity.Message.Section.SectionContent.Presenter>() {
  /**
   * The position of each key here is the branch number handled in fromJson; a key not in this list
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "picture_url")

  /**
   * This one String adapter serves both id and name; a JSON null for either throws at once, before
   * the missing-key check is reached.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pictureUrl")

  override fun fromJson(reader: JsonReader): ConversationEntity.Message.Section.SectionContent.Presenter {
    var id: String? = null
    var name: String? = null
    var pictureUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // picture_url is optional: whether absent or null, pictureUrl stays null.
        2 -> pictureUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConversationEntity.Message.Section.SectionContent.Presenter(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        pictureUrl = pictureUrl
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: ConversationEntity.Message.Section.SectionContent.Presenter?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("picture_url")
    nullableStringAdapter.toJson(writer, value_.pictureUrl)
    writer.endObject()
  }

  /**
   * Capacity 81 is exactly 21 characters of prefix, 59 of type name and 1 closing parenthesis.
   */
  override fun toString(): String =
      buildString(81) {
        append("GeneratedJsonAdapter(")
        append("ConversationEntity.Message.Section.SectionContent.Presenter")
        append(')')
      }
}
