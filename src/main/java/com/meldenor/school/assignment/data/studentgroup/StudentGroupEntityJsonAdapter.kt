/*
 * Reads and writes the JSON form of StudentGroupEntity, mapping the keys id, name, managers,
 * messaging and student_ids to its five properties. fromJson walks the object once and fills one
 * nullable local per key. It then builds the entity through a reflected constructor that takes a
 * bit mask, so absent managers or student_ids fall back to the class's defaults. The constructor
 * lookup is cached in constructorRef after the first parse. toJson always writes all five keys in
 * a fixed order, whatever order the input had.
 */
package com.meldenor.school.assignment.data.studentgroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudentGroupEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudentGroupEntity>() {

    /**
     * Positions in this list are the numbers selectName returns in fromJson, so any key added or
     * moved must be matched in the when branches.
     */
    val options = JsonReader.Options.of("id", "name", "managers", "messaging", "student_ids")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    val listOfUserLiteAdapter: JsonAdapter<List<StudentGroupEntity.UserLite>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StudentGroupEntity.UserLite::class.java), emptySet(), "managers")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "messaging")
    val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "studentIds")

    override fun fromJson(reader: JsonReader): StudentGroupEntity {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var managers: List<StudentGroupEntity.UserLite>? = null
        var messaging: Boolean? = null
        var studentIds: List<String>? = null
        // Each cleared bit marks a parameter with a default value as present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and the whole value of an unknown key are both consumed, so the
                    // loop stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null fails at once. A repeated key simply overwrites the earlier
                    // value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    managers =
                        listOfUserLiteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("managers", "managers", reader)
                    // -1 minus 4 keeps every bit set except bit 2 (value 4), which is managers'
                    // parameter position, so the constructor uses the parsed list instead of its
                    // default.
                    mask0 = mask0 and (0xFFFFFFFF.toInt() - 4)
                }

                3 -> {
                    // messaging has no mask bit, so it is required: a null here or an absent key
                    // later both fail.
                    messaging = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "messaging",
                        "messaging",
                        reader
                    )
                }

                4 -> {
                    studentIds =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "studentIds",
                            "student_ids",
                            reader
                        )
                    // Clears bit 4, the position of studentIds. With both keys present, mask0 ends
                    // as -1 & -5 & -17 = -21.
                    mask0 = mask0 and (0xFFFFFFFF.toInt() - 16)
                }
            }
        }
        reader.endObject()
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // Synthetic constructor that fills in defaults for the parameters flagged in the mask
            constructorRef = StudentGroupEntity::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Required values are checked in argument order, so if id and name are both absent the
        // error names id. managers and studentIds may be null here because their still-set bits
        // make the constructor substitute defaults.
        val localKlassInstance = constructorRef.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            managers,
            messaging ?: throw Util.missingProperty("messaging", "messaging", reader),
            studentIds,
            mask0,
            null
        )
        return localKlassInstance
    }

    /**
     * Volatile makes a constructor cached by one thread visible to others. Two first parses
     * running at once may both look it up, which only repeats work.
     */
    @Volatile
    var constructorRef: Constructor<StudentGroupEntity>? = null

    override fun toJson(writer: JsonWriter, value: StudentGroupEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("managers")
        listOfUserLiteAdapter.toJson(writer, value.managers)
        writer.name("messaging")
        booleanAdapter.toJson(writer, value.messaging)
        writer.name("student_ids")
        listOfStringAdapter.toJson(writer, value.studentIds)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("StudentGroupEntity").append(')')
        }
    }
}
