/*
 * Converts one JSON object with the keys weekday, weekday_label, minutes and minutes_label to and
 * from BootstrapEntity.AvailableMinutes with Moshi. fromJson reads the keys in any order into
 * nullable locals and builds the value only after endObject, once all four are set. toJson writes
 * the four keys in a fixed order. The two value adapters are fetched from Moshi once, at
 * construction, and reused on every call.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RestrictedApi")
class BootstrapEntity_AvailableMinutesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BootstrapEntity.AvailableMinutes>() {
  /**
   * selectName returns 0 to 3 in this key order, which the when branches in fromJson follow; any
   * other key gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("weekday", "weekday_label", "minutes", "minutes_label")

  /**
   * Reads and writes both weekday and minutes.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "weekday")

  /**
   * Reads and writes both labels.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "weekdayLabel")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("BootstrapEntity.AvailableMinutes").append(')')
  }

  override fun fromJson(reader: JsonReader): BootstrapEntity.AvailableMinutes {
    reader.beginObject()
    var _weekday: Int? = null
    var _weekdayLabel: String? = null
    var _minutes: Int? = null
    var _minutesLabel: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _weekday = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("weekday", "weekday", reader)
        }
        1 -> {
          _weekdayLabel = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("weekdayLabel", "weekday_label", reader)
        }
        2 -> {
          _minutes = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("minutes", "minutes", reader)
        }
        3 -> {
          _minutesLabel = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("minutesLabel", "minutes_label", reader)
        }
        -1 -> {
          // An unrecognized key and its whole value, nested or not, are consumed so the loop can
          // go on to the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared. For example,
    // {"weekday":1,"minutes":30} passes weekday and then throws missingProperty for weekdayLabel.
    return BootstrapEntity.AvailableMinutes(
        weekday = _weekday ?: throw Util.missingProperty("weekday", "weekday", reader),
        weekdayLabel = _weekdayLabel ?: throw Util.missingProperty("weekdayLabel", "weekday_label", reader),
        minutes = _minutes ?: throw Util.missingProperty("minutes", "minutes", reader),
        minutesLabel = _minutesLabel ?: throw Util.missingProperty("minutesLabel", "minutes_label", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BootstrapEntity.AvailableMinutes?) {
    // A null value throws before anything is written, so no partial object is emitted.
    if (value === null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("weekday")
    intAdapter.toJson(writer, value.weekday)
    writer.name("weekday_label")
    stringAdapter.toJson(writer, value.weekdayLabel)
    writer.name("minutes")
    intAdapter.toJson(writer, value.minutes)
    writer.name("minutes_label")
    stringAdapter.toJson(writer, value.minutesLabel)
    writer.endObject()
  }
}
