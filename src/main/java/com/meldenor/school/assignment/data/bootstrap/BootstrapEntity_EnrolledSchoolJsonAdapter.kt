/*
 * Reads and writes an EnrolledSchool as a JSON object whose three string keys, id, school_id and
 * name, are all required. fromJson rejects a JSON null for any of them as soon as it is read, and
 * a missing key once the object has closed. toJson writes the three keys back in the same order
 * through one shared string adapter.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BootstrapEntity_EnrolledSchoolJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BootstrapEntity.EnrolledSchool>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "school_id", "name")

    /**
     * One adapter serves all three fields, because each of them is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): BootstrapEntity.EnrolledSchool {
        var id: String? = null
        var schoolId: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null stops parsing here; e.g. {"id":null,"school_id":"s"} fails on
                // id before school_id is read.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> schoolId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("schoolId", "school_id", reader)
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {  // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are reported in argument order, so input that lacks both id and name names
        // only id.
        return BootstrapEntity.EnrolledSchool(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            schoolId = schoolId ?: throw Util.missingProperty("schoolId", "school_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapEntity.EnrolledSchool?) {
        // Rejects a null value; callers that need JSON null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("school_id")
        stringAdapter.toJson(writer, value.schoolId)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.endObject()
    }

    /**
     * The capacity 52 equals 21 characters of prefix, 30 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("BootstrapEntity.EnrolledSchool")
        append(')')
    }
}
