/*
 * Converts NewsEntity to and from a JSON object with ten keys, using one adapter per field type
 * built from the Moshi instance. fromJson reads the keys in any order into local variables and
 * records in a bitmask which parameters with defaults were present. It then builds the entity
 * through Kotlin's synthetic defaults constructor, which is looked up once by reflection and
 * cached. toJson writes every field in a fixed order.
 */
package com.meldenor.school.assignment.data.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "channel_name",
      "channel_avatar", "sent_at", "title", "body", "read", "important", "webdm", "url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "channelName")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "sentAt")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "read")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "webDm")

  @Volatile
  private var constructorRef: Constructor<NewsEntity>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NewsEntity").append(')') }

  override fun fromJson(reader: JsonReader): NewsEntity {
      var read: Boolean? = false
      var important: Boolean? = false
      // Bit i stands for constructor parameter i, with id as parameter 0. A set bit tells the
      // synthetic constructor to use that parameter's declared default, so starting at -1 marks
      // every parameter as defaulted until its key is seen. For example, JSON that carries only
      // "read" and "url" among the defaulted keys clears bit 6 (64) and bit 9 (512), which leaves
      // 0xfffffdbf.
      var mask0 = -1
      var id: String? = null
      var channelName: String? = null
      var channelAvatar: String? = null
      var sentAt: Long? = null
      var title: String? = null
      var body: String? = null
      var webDm: Boolean? = null
      var url: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // id and sentAt have no mask bit. A JSON null for either fails immediately, and a
          // missing key fails after the object ends.
          0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // channel_name, channel_avatar, title and body have no default bit, so an absent key and
          // an explicit null both give null.
          1 -> channelName = nullableStringAdapter.fromJson(reader)
          2 -> channelAvatar = nullableStringAdapter.fromJson(reader)
          3 -> sentAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentAt",
              "sent_at", reader)
          4 -> title = nullableStringAdapter.fromJson(reader)
          5 -> body = nullableStringAdapter.fromJson(reader)
          6 -> {
            read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read",
                reader)
            // Clear the default bit: the parameter was present.
            mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
            important = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("important",
                "important", reader)
            mask0 = mask0 and 0xffffff7f.toInt()
          }
          8 -> {
            // Unlike channel_name, this key treats absence and null differently. An explicit null
            // is kept as null, while an absent key leaves bit 8 set, so the declared default
            // applies.
            webDm = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
          }
          9 -> {
            url = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Use the synthetic defaults constructor so absent parameters take their default values.
      val localConstructor: Constructor<NewsEntity> = this.constructorRef
          ?: NewsEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the mask and the null marker that the synthetic constructor's
      // signature requires. The first ten must stay in the declared constructor's parameter order.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          channelName,
          channelAvatar,
          sentAt ?: throw Util.missingProperty("sentAt", "sent_at", reader),
          title,
          body,
          read,
          important,
          webDm,
          url,
          mask0,
          null
      )
  }

  /**
   * All ten names are always written. Whether a name with a null value appears in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: NewsEntity?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("channel_name")
      nullableStringAdapter.toJson(writer, value.channelName)
      writer.name("channel_avatar")
      nullableStringAdapter.toJson(writer, value.channelAvatar)
      writer.name("sent_at")
      longAdapter.toJson(writer, value.sentAt)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value.title)
      writer.name("body")
      nullableStringAdapter.toJson(writer, value.body)
      writer.name("read")
      booleanAdapter.toJson(writer, value.read)
      writer.name("important")
      booleanAdapter.toJson(writer, value.important)
      writer.name("webdm")
      nullableBooleanAdapter.toJson(writer, value.webDm)
      writer.name("url")
      nullableStringAdapter.toJson(writer, value.url)
      writer.endObject()
  }
}
