/*
 * Moshi adapter for a CoachingCollege, mapped to a JSON object whose id and name must both be
 * present and non-null strings. Reading fills two locals in a single pass over the keys, ignores
 * any other key, and builds the object after endObject. Writing emits id then name.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.CoachingCollege
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BootstrapEntity_CoachingCollegeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoachingCollege>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * This single non-null String adapter is reused for name; "id" only appears in error text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): CoachingCollege {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws here as unexpectedNull; a key that never appears leaves its local
        // null and fails below as missingProperty.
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
    return CoachingCollege(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CoachingCollege?) {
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
   * 53 is the exact length: 21 for "GeneratedJsonAdapter(", 31 for
   * "BootstrapEntity.CoachingCollege" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("BootstrapEntity.CoachingCollege").append(')') }
}
