/*
 * Converts FlagsService.RequestParams to and from a JSON object whose only key is "flags". The map
 * of string keys to boolean values is handled by an adapter obtained from the Moshi instance.
 * fromJson reads that one key and skips any other, and toJson writes that same single key.
 */
package com.meldenor.school.assignment.data.flags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FlagsService_RequestParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlagsService.RequestParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flags")

  private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "flags")

  /**
   * The buffer capacity of 48 is the exact length of the result: 21 characters for the prefix, 26
   * for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FlagsService.RequestParams").append(')') }

  override fun fromJson(reader: JsonReader): FlagsService.RequestParams {
      var flags: Map<String, Boolean>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit JSON null for "flags" fails here. If the key appears more than once, the
          // last value wins.
          0 -> flags = mapOfStringBooleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("flags", "flags", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // This runs only after endObject. An object with no "flags" key fails here instead of
      // producing an empty map.
      return FlagsService.RequestParams(
          flags = flags ?: throw Util.missingProperty("flags", "flags", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: FlagsService.RequestParams?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("flags")
      mapOfStringBooleanAdapter.toJson(writer, value.flags)
      writer.endObject()
  }
}
