/*
 * Reads and writes a Pdf attachment as a JSON object holding one string key, pdf_url. fromJson
 * matches each name against a fixed options table and reads the value through a Moshi String
 * adapter. It skips unknown keys and checks that the URL was present only after the object closes,
 * while toJson writes the same key back.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity.Message.AttachedFile.Pdf
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationEntity_Message_AttachedFile_PdfJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Pdf>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pdf_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pdfUrl")

  override fun fromJson(reader: JsonReader): Pdf {
    var pdfUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a repeated pdf_url key simply overwrites
        // the earlier value.
        0 -> pdfUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pdfUrl",
            "pdf_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Pdf(
        pdfUrl = pdfUrl ?: throw Util.missingProperty("pdfUrl", "pdf_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Pdf?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pdf_url")
    stringAdapter.toJson(writer, value.pdfUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ConversationEntity.Message.AttachedFile.Pdf")
      append(')') }
}
