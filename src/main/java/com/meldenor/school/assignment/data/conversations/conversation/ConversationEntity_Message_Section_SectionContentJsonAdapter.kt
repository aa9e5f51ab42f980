/*
 * Converts a SectionContent to and from a JSON object with twelve keys, every one of them
 * required. fromJson throws at once on an explicit null and, once the object closes, on any key
 * that never appeared. Strings use one shared adapter and the two integers use the primitive Int
 * adapter. Tags go through a parameterized List<String> adapter and presenter through the Moshi
 * adapter for Presenter, so a bad nested value fails the whole read. toJson writes all twelve keys
 * in the same order as the options table.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity.Message.Section.SectionContent
import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity.Message.Section.SectionContent.Presenter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConversationEntity_Message_Section_SectionContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SectionContent>() {
  /**
   * Indices 0 to 11 here map one-to-one onto the when branches in fromJson; for example, the key
   * duration_seconds yields 11 and is stored in durationSeconds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "video_id",
      "video_type", "tags", "mine_type", "type", "title", "description", "watches", "presenter",
      "duration_seconds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Types.newParameterizedType builds the List<String> type at runtime, because a plain class
   * literal cannot carry the element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * Shared by watches and durationSeconds, both of which are written and read as JSON numbers.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "watches")

  private val presenterAdapter: JsonAdapter<Presenter> = moshi.adapter(Presenter::class.java,
      emptySet(), "presenter")

  override fun fromJson(reader: JsonReader): SectionContent {
    var id: String? = null
    var url: String? = null
    var videoId: String? = null
    var videoType: String? = null
    var tags: List<String>? = null
    var mimeType: String? = null
    var type: String? = null
    var title: String? = null
    var description: String? = null
    // These are boxed Int? so that null can mean "not yet seen", while a real 0 from JSON is kept
    // and passes the missing-key check below.
    var watches: Int? = null
    var presenter: Presenter? = null
    var durationSeconds: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
            "video_id", reader)
        3 -> videoType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoType",
            "video_type", reader)
        // A JSON null for tags throws, but an empty array [] is accepted and yields an empty list.
        4 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
            "tags", reader)
        5 -> mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
            "mine_type", reader)
        6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        7 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        8 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // A JSON null for watches throws here even though the adapter's result type is nullable,
        // so a null value can never reach the constructor.
        9 -> watches = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("watches", "watches",
            reader)
        10 -> presenter = presenterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presenter",
            "presenter", reader)
        11 -> durationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "durationSeconds", "duration_seconds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so when several keys are missing the error names the first
    // one in this list; for example, with both id and url absent it reports id.
    return SectionContent(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        videoId = videoId ?: throw Util.missingProperty("videoId", "video_id", reader),
        videoType = videoType ?: throw Util.missingProperty("videoType", "video_type", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mine_type", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        watches = watches ?: throw Util.missingProperty("watches", "watches", reader),
        presenter = presenter ?: throw Util.missingProperty("presenter", "presenter", reader),
        durationSeconds = durationSeconds ?: throw Util.missingProperty("durationSeconds",
            "duration_seconds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SectionContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("video_id")
    stringAdapter.toJson(writer, value.videoId)
    writer.name("video_type")
    stringAdapter.toJson(writer, value.videoType)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value.tags)
    writer.name("mine_type")
    stringAdapter.toJson(writer, value.mimeType)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("watches")
    // The value is auto-boxed for the Int adapter, and zero or negative counts are written
    // unchanged, since nothing here restricts their range.
    intAdapter.toJson(writer, value.watches)
    writer.name("presenter")
    presenterAdapter.toJson(writer, value.presenter)
    writer.name("duration_seconds")
    intAdapter.toJson(writer, value.durationSeconds)
    writer.endObject()
  }

  /**
   * The 71 only sets the builder's starting capacity, and the text is the same for every instance
   * of this adapter.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("ConversationEntity.Message.Section.SectionContent")
      append(')') }
}
