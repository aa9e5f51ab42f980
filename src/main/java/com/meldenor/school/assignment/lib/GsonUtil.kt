/*
 * Builds the Gson setup for API JSON: createGsonBuilder registers date handling plus the schema
 * types' own adapters, and callers finish the builder themselves. Dates are read from two ISO-like
 * text forms, both taken as UTC. They are always written back in the dot-millisecond form, so a
 * value read in the colon form and written again comes out with a dot.
 */
package com.meldenor.school.assignment.lib

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.meldenor.schema.Announcement
import com.meldenor.schema.TodoItem
import com.meldenor.schema.UserChoice
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

object GsonUtil {

  private val dateDeserializer = JsonDeserializer { json, _, _ -> deserializeDate(json) }

  private val dateSerializer = JsonSerializer { src: Date, _, _ -> serializeDate(src) }

  /**
   * Both formatters and both Date conversions use UTC, so the literal trailing Z in the patterns
   * agrees with the zone the values are read and written in.
   */
  private val zone = ZoneId.of("UTC")

  private val isoMillisFormatter = DateTimeFormatter
    .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    .withZone(zone)

  private val colonMillisFormatter = DateTimeFormatter
    .ofPattern("yyyy-MM-dd'T'HH:mm:ss:SSS'Z'", Locale.US)
    .withZone(zone)

  /**
   * A serializer and a deserializer registered separately for one type are each used by Gson for
   * their own direction, so both registrations take effect.
   */
  @JvmStatic
  fun createGsonBuilder(): GsonBuilder = GsonBuilder()
    // Override default date parsing
    .registerTypeAdapter(Date::class.java, dateDeserializer)
    .registerTypeAdapter(Date::class.java, dateSerializer)
    // Parse the API Choice shape into an im-memory UserChoice
    .registerTypeAdapter(UserChoice::class.java, UserChoice.JSON_DESERIALIZER)
    .registerTypeAdapter(UserChoice::class.java, UserChoice.JSON_SERIALIZER)
    // Parse the API ToDo shape into an im-memory TodoItem
    .registerTypeAdapter(TodoItem::class.java, TodoItem.JSON_DESERIALIZER)
    // Parse the API Announcement shape into an im-memory Announcement
    .registerTypeAdapter(Announcement::class.java, Announcement.JSON_DESERIALIZER)
    .registerTypeAdapter(Announcement::class.java, Announcement.JSON_SERIALIZER)

  @Throws(JsonParseException::class)
  private fun deserializeDate(json: JsonElement): Date {
    // Whitespace is stripped only before the first parse, while the colon form is parsed from the
    // raw string. If both parses fail, the JsonParseException carries both error messages.
    try {
      // "2019-09-01T06:43:00.000Z"
      val dateTime = json.asString
        // fix "2019-08-28T02:07:00.0 0 0Z"
        .replace("\\s+".toRegex(), "")
        .let { LocalDateTime.parse(it, isoMillisFormatter) }
      return Date.from(dateTime.atZone(zone).toInstant())
    } catch (error: Exception) {
      try {
        //"2019-10-01T13:08:38:441Z"
        val dateTime = LocalDateTime.parse(json.asString, colonMillisFormatter)
        return Date.from(dateTime.atZone(zone).toInstant())
      } catch (otherError: Exception) {
        throw JsonParseException("$error / $otherError")
      }
    }
  }

  private fun serializeDate(date: Date): JsonElement {
    // Conform to the input format
    // "2019-09-01T06:43:00.000Z"
    val dateTime = LocalDateTime.ofInstant(date.toInstant(), zone)
    return JsonPrimitive(dateTime.format(isoMillisFormatter))
  }
}
