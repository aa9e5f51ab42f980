/*
 * Reads and writes BootstrapEntity.User.Flags as a JSON object holding one boolean,
 * "has_viewed_aya_basic_first_step_video". fromJson records in mask0 whether that member appeared
 * and passes the mask to a defaults-aware constructor, cached in constructorRef after the first
 * reflective lookup. An absent member therefore takes the class default, and toJson always writes
 * the member.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BootstrapEntity_User_FlagsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BootstrapEntity.User.Flags>() {
  private val options: JsonReader.Options = JsonReader.Options.of("has_viewed_aya_basic_first_step_video")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasViewedAyaBasicFirstStepVideo")

  @Volatile
  private var constructorRef: Constructor<BootstrapEntity.User.Flags>? = null

  override fun fromJson(reader: JsonReader): BootstrapEntity.User.Flags {
    // Starts as false, not null, because the constructor parameter is a primitive boolean that
    // reflection cannot fill with null. When bit 0 stays set, the class default wins over this
    // value.
    var hasViewedAyaBasicFirstStepVideo: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasViewedAyaBasicFirstStepVideo = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasViewedAyaBasicFirstStepVideo",
              "has_viewed_aya_basic_first_step_video", reader)
          // Clears bit 0: -1 becomes -2, so the value read from JSON is used instead of the
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
        "DEPRECATION", "UNUSED_DECLARED_CONSTRUCTOR_TYPE_PARAMETER") 
    val localConstructor: Constructor<BootstrapEntity.User.Flags> = constructorRef ?:
        BootstrapEntity.User.Flags::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
      hasViewedAyaBasicFirstStepVideo,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: BootstrapEntity.User.Flags?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_viewed_aya_basic_first_step_video")
    booleanAdapter.toJson(writer, value.hasViewedAyaBasicFirstStepVideo)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the built text: 21 + 26 + 1 characters.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BootstrapEntity.User.Flags").append(')') }
}
