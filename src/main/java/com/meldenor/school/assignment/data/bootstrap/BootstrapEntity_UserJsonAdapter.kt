/*
 * Maps the JSON object for BootstrapEntity.User, which uses snake_case member names, to and from
 * the Kotlin class, with one Moshi adapter per value type. fromJson collects each member into a
 * nullable local, matched by its position in options, and skips unknown names. It then calls the
 * User constructor directly, so every member except profile_image_url, email and gender must be
 * present and non-null. toJson writes all fifteen members in the order of options and hands nested
 * aya, features and flags values to their own adapters.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BootstrapEntity_UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BootstrapEntity.User>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches in
   * fromJson depend on this order. Reordering one without the other binds values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "first_name",
      "last_name", "display_name", "profile_image_url", "email", "paid", "language", "gender", "aya",
      "features", "flags", "unread_conversations_count", "created_ts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This is the same kind of adapter as stringAdapter; the only difference is how fromJson treats
   * a null result, which is kept here and throws there.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profileImageUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "paid")

  private val nullableGenderAdapter: JsonAdapter<BootstrapEntity.Gender?> =
      moshi.adapter(BootstrapEntity.Gender::class.java, emptySet(), "gender")

  private val ayaAdapter: JsonAdapter<BootstrapEntity.Aya> = moshi.adapter(BootstrapEntity.Aya::class.java,
      emptySet(), "aya")

  /**
   * The List<Feature> type is built at runtime because a plain Class object cannot carry the
   * element type.
   */
  private val listOfFeatureAdapter: JsonAdapter<List<BootstrapEntity.Feature>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BootstrapEntity.Feature::class.java),
      emptySet(), "features")

  private val flagsAdapter: JsonAdapter<BootstrapEntity.User.Flags> =
      moshi.adapter(BootstrapEntity.User.Flags::class.java, emptySet(), "flags")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "unreadConversationsCount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "createdTs")

  override fun fromJson(reader: JsonReader): BootstrapEntity.User {
    // Locals start as null so the end of fromJson can tell an absent member from a present one.
    var id: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var displayName: String? = null
    var profileImageUrl: String? = null
    var email: String? = null
    var paid: Boolean? = null
    var language: String? = null
    var gender: BootstrapEntity.Gender? = null
    var aya: BootstrapEntity.Aya? = null
    var features: List<BootstrapEntity.Feature>? = null
    var flags: BootstrapEntity.User.Flags? = null
    var unreadConversationsCount: Int? = null
    var createdTs: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull fires when the member is present but holds a JSON null. A missing member
        // is caught later by missingProperty, and both report the Kotlin and JSON names.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "username", reader)
        2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "last_name", reader)
        4 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)
        // A null or absent value stays null, and the User field accepts it as is.
        5 -> profileImageUrl = nullableStringAdapter.fromJson(reader)
        6 -> email = nullableStringAdapter.fromJson(reader)
        7 -> paid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paid", "paid",
            reader)
        8 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        9 -> gender = nullableGenderAdapter.fromJson(reader)
        10 -> aya = ayaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aya", "aya", reader)
        11 -> features = listOfFeatureAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("features", "features", reader)
        12 -> flags = flagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flags", "flags",
            reader)
        13 -> unreadConversationsCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unreadConversationsCount", "unread_conversations_count", reader)
        // created_ts is read as a 64-bit long, so a fractional value or one outside that range
        // makes the reader throw.
        14 -> createdTs = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdTs", "created_ts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument is passed explicitly, so any defaults declared on User are not used. For
    // example, JSON without "flags" throws from missingProperty.
    return BootstrapEntity.User(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        username = username ?: throw Util.missingProperty("userName", "username", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        profileImageUrl = profileImageUrl,
        email = email,
        paid = paid ?: throw Util.missingProperty("paid", "paid", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        gender = gender,
        aya = aya ?: throw Util.missingProperty("aya", "aya", reader),
        features = features ?: throw Util.missingProperty("features", "features", reader),
        flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
        unreadConversationsCount = unreadConversationsCount ?: throw
            Util.missingProperty("unreadConversationsCount", "unread_conversations_count", reader),
        createdTs = createdTs ?: throw Util.missingProperty("createdTs", "created_ts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BootstrapEntity.User?) {
    // A null value throws instead of being written as JSON null; callers that need null support
    // must wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("profile_image_url")
    // A null here is written with nullValue, and whether "profile_image_url" then appears in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.profileImageUrl)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("paid")
    booleanAdapter.toJson(writer, value.paid)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("gender")
    nullableGenderAdapter.toJson(writer, value.gender)
    writer.name("aya")
    ayaAdapter.toJson(writer, value.aya)
    writer.name("features")
    listOfFeatureAdapter.toJson(writer, value.features)
    writer.name("flags")
    flagsAdapter.toJson(writer, value.flags)
    writer.name("unread_conversations_count")
    intAdapter.toJson(writer, value.unreadConversationsCount)
    writer.name("created_ts")
    longAdapter.toJson(writer, value.createdTs)
    writer.endObject()
  }

  /**
   * 42 equals the length of the built text: 21 + 20 + 1 characters.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BootstrapEntity.User").append(')') }
}
