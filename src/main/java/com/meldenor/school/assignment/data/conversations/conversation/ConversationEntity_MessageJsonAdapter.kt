/*
 * Converts ConversationEntity.Message to and from JSON, mapping snake_case keys such as created_ts
 * and sender_role to their properties. fromJson reads the object into one local per field and
 * tracks in an int mask which defaulted parameter received a value. It then calls the Message
 * constructor that accepts that mask and a trailing marker, looked up once by reflection and
 * cached. The required keys (id, read, created_ts, sender, body, plain_text) throw when absent.
 * attached_file and sender_role may be null or absent. toJson always writes all nine keys.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConversationEntity_MessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationEntity.Message>() {
  /**
   * The position of each name is the branch number in fromJson's when, from 0 for id to 8 for
   * sender_role.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "read",
        "created_ts", "sender", "body", "plain_text", "attached_file", "censored",
        "sender_role")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "read")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "createdTs")

  private val senderAdapter: JsonAdapter<ConversationEntity.Message.Sender> =
      moshi.adapter(ConversationEntity.Message.Sender::class.java, emptySet(), "sender")

  private val listOfSectionAdapter: JsonAdapter<List<ConversationEntity.Message.Section>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConversationEntity.Message.Section::class.java), emptySet(), "body")

  /**
   * attached_file and sender_role use nullable adapters, so a JSON null there is stored as null
   * instead of throwing.
   */
  private val nullableAttachedFileAdapter: JsonAdapter<ConversationEntity.Message.AttachedFile?> =
      moshi.adapter(ConversationEntity.Message.AttachedFile::class.java, emptySet(), "attachedFile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "senderRole")

  @Volatile
  private var constructorRef: Constructor<ConversationEntity.Message>? = null

  override fun fromJson(reader: JsonReader): ConversationEntity.Message {
    // This false only fills the argument slot while censored is absent. Because mask bit 7 stays
    // set in that case, the constructor uses its own default instead.
    var censored: Boolean = false
    // The mask starts with all bits set (-1), which means every parameter that has a default uses
    // it unless its bit is cleared.
    var mask0 = -1
    var id: String? = null
    var read: Boolean? = null
    var createdTs: Long? = null
    var sender: ConversationEntity.Message.Sender? = null
    var body: List<ConversationEntity.Message.Section>? = null
    var plainText: String? = null
    var attachedFile: ConversationEntity.Message.AttachedFile? = null
    var senderRole: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read",
            "read", reader)
        2 -> createdTs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTs",
            "created_ts", reader)
        3 -> sender = senderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender",
            "sender", reader)
        4 -> body = listOfSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
            "body", reader)
        5 -> plainText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plainText",
            "plain_text", reader)
        6 -> attachedFile = nullableAttachedFileAdapter.fromJson(reader)
        7 -> {
          // Worked value: -1 and 0xffffff7f gives -129, which clears only bit 7. Bit 7 is the
          // eighth constructor parameter, censored, so the value read here is used.
          censored = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("censored", "censored", reader)
          // Clear bit 7: "censored" was present, so its default is not used.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> senderRole = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Always goes through the synthetic defaults constructor; mask0 tells it which defaults apply.
    val localConstructorRef = this.constructorRef ?:
        ConversationEntity.Message::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            ConversationEntity.Message.Sender::class.java, List::class.java,
            String::class.java, ConversationEntity.Message.AttachedFile::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the declared parameter order. mask0 then tells the constructor which
    // slots to replace with defaults, and the final null fills the marker parameter. Missing
    // required keys throw before the constructor runs.
    return localConstructorRef.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        read ?: throw Util.missingProperty("read", "read", reader),
        createdTs ?: throw Util.missingProperty("createdTs", "created_ts", reader),
        sender ?: throw Util.missingProperty("sender", "sender", reader),
        body ?: throw Util.missingProperty("body", "body", reader),
        plainText ?: throw Util.missingProperty("plainText", "plain_text", reader),
        attachedFile,
        censored,
        senderRole,
        mask0,
        null
    )
  }

  /**
   * All keys are written even when attachedFile or senderRole is null, so the output contains
   * explicit nulls rather than omitting those keys.
   */
  override fun toJson(writer: JsonWriter, value: ConversationEntity.Message?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("read")
    booleanAdapter.toJson(writer, value.read)
    writer.name("created_ts")
    longAdapter.toJson(writer, value.createdTs)
    writer.name("sender")
    senderAdapter.toJson(writer, value.sender)
    writer.name("body")
    listOfSectionAdapter.toJson(writer, value.body)
    writer.name("plain_text")
    stringAdapter.toJson(writer, value.plainText)
    writer.name("attached_file")
    nullableAttachedFileAdapter.toJson(writer, value.attachedFile)
    writer.name("censored")
    booleanAdapter.toJson(writer, value.censored)
    writer.name("sender_role")
    nullableStringAdapter.toJson(writer, value.senderRole)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ConversationEntity.Message").append(')')
    }
}
