/*
 * Reads and writes a CoachingCollegeDepartment as a JSON object with the keys id and name, both
 * required non-null strings. fromJson collects both in one pass and skips unknown keys, calling
 * the constructor only after the object closes. toJson writes the two keys back in the same order.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.CoachingCollegeDepartment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BootstrapEntity_CoachingCollegeDepartmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoachingCollegeDepartment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * One String adapter serves both id and name; the "id" argument only labels Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): CoachingCollegeDepartment {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once with unexpectedNull, while an absent key is reported only at
        // construction as missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoachingCollegeDepartment(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CoachingCollegeDepartment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * 63 is the exact length: 21 for the prefix, 41 for the qualified type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("BootstrapEntity.CoachingCollegeDepartment")
      .append(')') }
}
