/*
 * Converts NewsService.NewsPostParam to and from a JSON object that holds a single required string
 * under "markAs". fromJson skips any other key. toJson rejects a null value instead of writing
 * JSON null.
 */
package com.meldenor.school.assignment.data.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsService_NewsPostParamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewsService.NewsPostParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("markAs")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "markAs")

  /**
   * The capacity of 47 is the exact length of the result: 21 characters for the prefix, 25 for the
   * type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NewsService.NewsPostParam").append(')') }

  override fun fromJson(reader: JsonReader): NewsService.NewsPostParam {
      var markAs: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A JSON null value fails here, and a repeated key keeps its last value.
          0 -> markAs = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("markAs", "markAs", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A missing "markAs" key is detected only here, after the whole object has been consumed.
      return NewsService.NewsPostParam(
          markAs = markAs ?: throw Util.missingProperty("markAs", "markAs", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: NewsService.NewsPostParam?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("markAs")
      stringAdapter.toJson(writer, value.markAs)
      writer.endObject()
  }
}
