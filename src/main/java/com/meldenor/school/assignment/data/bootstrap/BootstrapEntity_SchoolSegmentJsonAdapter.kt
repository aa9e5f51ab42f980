/*
 * Reads and writes BootstrapEntity.SchoolSegment as a JSON object with the string members "key"
 * and "label". fromJson records in a bit mask which members arrived. It then builds the object
 * through a defaults-aware constructor, looked up by reflection once and kept in constructorRef,
 * so an absent member takes the class default while an explicit JSON null throws. toJson writes
 * both members in a fixed order.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BootstrapEntity_SchoolSegmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BootstrapEntity.SchoolSegment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  @Volatile
  private var constructorRef: Constructor<BootstrapEntity.SchoolSegment>? = null

  override fun fromJson(reader: JsonReader): BootstrapEntity.SchoolSegment {
    var key: String? = null
    var label: String? = null
    // A set bit marks a parameter the JSON did not supply, so starting at -1 marks both as
    // missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          // Clears bit 0: -1 and 0xfffffffe gives -2. Once label also clears bit 1, the mask is -4
          // and no default is used.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Names outside options return -1, and both the name and its value must be skipped to
          // keep the reader on the next member.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
        "DEPRECATION", "UNUSED_DECLARED_CONSTRUCTOR_TYPE_PARAMETER") 
    // A null key or label reaches this constructor only while its bit is still set, and in that
    // case the default replaces it.
    val localConstructor: Constructor<BootstrapEntity.SchoolSegment> = constructorRef ?:
        BootstrapEntity.SchoolSegment::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
      key,
      label,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: BootstrapEntity.SchoolSegment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }

  /**
   * 51 is the exact length of the built text (21 + 29 + 1 characters), so the builder never has to
   * grow.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("BootstrapEntity.SchoolSegment").append(')') }
}
