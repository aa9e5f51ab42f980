/*
 * Converts a CoachingPreferredCollege to and from a JSON object with the keys position, college
 * and department. fromJson loops over the keys and hands the two nested objects to adapters that
 * the Moshi instance supplies. After the object closes, it checks the only required field,
 * position. toJson always writes all three keys in the same order.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BootstrapEntity_CoachingPreferredCollegeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BootstrapEntity.CoachingPreferredCollege>() {
    private val options: JsonReader.Options = JsonReader.Options.of("position", "college", "department")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "position")

    /**
     * college and department are nullable in the entity, so a JSON null and a missing key both
     * produce null without an error.
     */
    private val nullableCoachingCollegeAdapter: JsonAdapter<BootstrapEntity.CoachingCollege?> =
        moshi.adapter(BootstrapEntity.CoachingCollege::class.java, emptySet(), "college")

    private val nullableCoachingCollegeDepartmentAdapter:
            JsonAdapter<BootstrapEntity.CoachingCollegeDepartment?> =
        moshi.adapter(BootstrapEntity.CoachingCollegeDepartment::class.java, emptySet(), "department")

    override fun fromJson(reader: JsonReader): BootstrapEntity.CoachingPreferredCollege {
        var position: Int? = null
        var college: BootstrapEntity.CoachingCollege? = null
        var department: BootstrapEntity.CoachingCollegeDepartment? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for position throws at once, and an absent position key throws
                // missingProperty when the object is built.
                0 -> position = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("position", "position", reader)
                1 -> college = nullableCoachingCollegeAdapter.fromJson(reader)
                2 -> department = nullableCoachingCollegeDepartmentAdapter.fromJson(reader)
                -1 -> {  // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // e.g. {"college":null,"department":null} is rejected only because position is missing;
        // the two nulls pass through.
        return BootstrapEntity.CoachingPreferredCollege(
            position = position ?: throw Util.missingProperty("position", "position", reader),
            college = college,
            department = department
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapEntity.CoachingPreferredCollege?) {
        // Rejects a null value instead of writing JSON null; wrapping this adapter with nullSafe()
        // is the way to allow null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value.position)

        writer.name("college")
        nullableCoachingCollegeAdapter.toJson(writer, value.college)

        writer.name("department")
        nullableCoachingCollegeDepartmentAdapter.toJson(writer, value.department)

        writer.endObject()
    }

    /**
     * The capacity 62 equals 21 characters of prefix, 40 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("BootstrapEntity.CoachingPreferredCollege")
        append(')')
    }
}
