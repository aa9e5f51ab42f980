package com.meldenor.school.assignment.data.bootstrap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RestrictedApi")
class BootstrapEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BootstrapEntity>() {
  /**
   * selectName returns 0 for "user" and 1 for "primary_app_kind". Any other key returns -1 and is
   * skipped, so extra fields never fail parsing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "primary_app_kind")

  private val userAdapter: JsonAdapter<BootstrapEntity.User> = moshi.adapter(
      BootstrapEntity.User::class.java, emptySet(), "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "primaryAppKind")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BootstrapEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): BootstrapEntity {
    reader.beginObject()
    var _user: BootstrapEntity.User? = null
    var _primaryAppKind: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _user = userAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("user", "user", reader)
        }
        1 -> {
          _primaryAppKind = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("primaryAppKind", "primary_app_kind", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "user" or "primary_app_kind" key throws here. An explicit JSON null throws earlier,
    // inside the loop, so the entity is never built without a user or app kind.
    return BootstrapEntity(
        user = _user ?: throw Util.missingProperty("user", "user", reader),
        primaryAppKind = _primaryAppKind ?: throw Util.missingProperty("primaryAppKind",
            "primary_app_kind", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null. Callers wrap this adapter with nullSafe() to
   * allow nulls.
   */
  override fun toJson(writer: JsonWriter, value: BootstrapEntity?) {
    if (value === null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("primary_app_kind")
    stringAdapter.toJson(writer, value.primaryAppKind)
    writer.endObject()
  }
}
