/*
 * Maps a message Section to and from a JSON object with the keys id, mine_type, text, media_url
 * and section_content. Only id is required and must be non-null. The other four are read through
 * nullable adapters, so a missing key and an explicit null both leave the field null. A nested
 * section_content object is handed to the Moshi adapter for SectionContent, so that adapter's
 * rules for required fields apply during this read.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity.Message.Section
import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity.Message.Section.SectionContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationEntity_Message_SectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Section>() {
  /**
   * Each name's position is the index selectName returns, and the when branches in fromJson depend
   * on it, so reordering one without the other mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "mine_type", "text",
      "media_url", "section_content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by mimeType, text and mediaUrl, where a JSON null yields null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mimeType")

  private val nullableSectionContentAdapter: JsonAdapter<SectionContent?> =
      moshi.adapter(SectionContent::class.java, emptySet(), "sectionContent")

  override fun fromJson(reader: JsonReader): Section {
    var id: String? = null
    var mimeType: String? = null
    var text: String? = null
    var mediaUrl: String? = null
    var sectionContent: SectionContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> mimeType = nullableStringAdapter.fromJson(reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        3 -> mediaUrl = nullableStringAdapter.fromJson(reader)
        4 -> sectionContent = nullableSectionContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, including nested ones, are consumed so the loop stays
          // aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is checked here, so an object such as {"id":"a"} produces a Section whose other four
    // fields are null.
    return Section(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        mimeType = mimeType,
        text = text,
        mediaUrl = mediaUrl,
        sectionContent = sectionContent
    )
  }

  override fun toJson(writer: JsonWriter, value: Section?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    // Every key is written even when its value is null, so null fields come out as explicit JSON
    // nulls unless the writer is set not to serialize nulls.
    writer.name("mine_type")
    nullableStringAdapter.toJson(writer, value.mimeType)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("media_url")
    nullableStringAdapter.toJson(writer, value.mediaUrl)
    writer.name("section_content")
    nullableSectionContentAdapter.toJson(writer, value.sectionContent)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ConversationEntity.Message.Section")
      append(')') }
}
