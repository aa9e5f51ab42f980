/*
 * Converts StudentGroupEntity.UserLite to and from a JSON object with the keys id, first_name and
 * last_name, all required non-null strings. fromJson collects each key into a local and fails if
 * any is null or absent. toJson writes the three keys back in a fixed order using the one shared
 * String adapter.
 */
package com.meldenor.school.assignment.data.studentgroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StudentGroupEntity_UserLiteJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudentGroupEntity.UserLite>() {

    /**
     * Indexes 0 to 2 here are the selectName results handled by the when branches in fromJson.
     */
    val options = JsonReader.Options.of("id", "first_name", "last_name")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): StudentGroupEntity.UserLite {
        reader.beginObject()
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is consumed with its value, so extra fields in the input
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is rejected, and the error reports both the Kotlin name and the
                    // JSON key.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    firstName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                }

                2 -> {
                    lastName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order id, first_name, last_name, so only the first
        // absent one is reported. A repeated key leaves its last value.
        return StudentGroupEntity.UserLite(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StudentGroupEntity.UserLite?) {
        // Writing a null object is refused, and callers that need null output must wrap the
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("StudentGroupEntity.UserLite").append(')')
        }
    }
}
