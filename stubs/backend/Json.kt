/*
 * JSON helpers of the stand-in backend server (see StandInServer.kt). Nulls are written out:
 * the app's kotlinx-serialization clients need every nullable key to be present.
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object Json {
    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    /** The app's dates: "2019-09-01T06:43:00.000Z" (GsonUtil) and "…000+09:00" (DateUtil). */
    private val utcFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneId.of("UTC"))
    private val zonedFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneId.systemDefault())

    fun utc(epochMillis: Long): String = utcFormat.format(Instant.ofEpochMilli(epochMillis))
    fun zoned(epochMillis: Long): String = zonedFormat.format(Instant.ofEpochMilli(epochMillis))

    fun of(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject().also { o -> value.forEach { (k, v) -> o.add(k.toString(), of(v)) } }
        is Iterable<*> -> JsonArray().also { a -> value.forEach { a.add(of(it)) } }
        else -> error("no JSON for ${value::class}")
    }
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().also { o -> pairs.forEach { (key, value) -> o.add(key, Json.of(value)) } }

fun arr(items: Iterable<Any?>): JsonArray = Json.of(items) as JsonArray

fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.int(key: String): Int? = get(key)?.takeUnless { it.isJsonNull }?.asInt
fun JsonObject.long(key: String): Long? = get(key)?.takeUnless { it.isJsonNull }?.asLong
fun JsonObject.bool(key: String): Boolean? = get(key)?.takeUnless { it.isJsonNull }?.asBoolean
fun JsonObject.objOrNull(key: String): JsonObject? = get(key) as? JsonObject
fun JsonObject.list(key: String): List<JsonObject> = (get(key) as? JsonArray)?.map { it as JsonObject } ?: emptyList()
fun JsonObject.strings(key: String): List<String> = (get(key) as? JsonArray)?.map { it.asString } ?: emptyList()

/** Puts [default] under [key] when the key is absent. */
fun JsonObject.default(key: String, default: Any?) {
    if (!has(key)) add(key, Json.of(default))
}

/** A copy of this object with only [keys] (missing ones as null), in that order. */
fun JsonObject.pick(vararg keys: String): JsonObject =
    JsonObject().also { o -> keys.forEach { o.add(it, get(it) ?: JsonNull.INSTANCE) } }
