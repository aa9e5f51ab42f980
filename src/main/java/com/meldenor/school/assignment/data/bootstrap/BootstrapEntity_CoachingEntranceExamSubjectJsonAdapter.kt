/*
 * Converts one CoachingEntranceExamSubject to and from a JSON object, mapping snake_case keys such
 * as for_center to the Kotlin properties. fromJson reads each key once and hands its value to one
 * of three shared child adapters. It builds the object only after endObject, because only then can
 * it tell that a required key was never sent. toJson writes all seven keys in a fixed order.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BootstrapEntity_CoachingEntranceExamSubjectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BootstrapEntity.CoachingEntranceExamSubject>() {
    /**
     * The position of each name here is its branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "position", "for_center", "for_second",
            "category", "category_in_japanese")

    /**
     * One adapter serves id, name, category and category_in_japanese, and its results are stored
     * without a null check, so a JSON null or an absent key leaves that property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "forCenter")

    override fun fromJson(reader: JsonReader): BootstrapEntity.CoachingEntranceExamSubject {
        // The locals start as null so that a key that was never seen can be told apart from one
        // that was; if a key repeats in the input, the later value overwrites the earlier one.
        var id: String? = null
        var name: String? = null
        var position: Int? = null
        var forCenter: Boolean? = null
        var forSecond: Boolean? = null
        var category: String? = null
        var categoryInJapanese: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // position, for_center and for_second are non-null in the entity, so a JSON null
                // fails right here, naming both the Kotlin name and the JSON name, instead of
                // being caught by the missing check below.
                2 -> position = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("position", "position", reader)
                3 -> forCenter = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("forCenter", "for_center", reader)
                4 -> forSecond = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("forSecond", "for_second", reader)
                5 -> category = nullableStringAdapter.fromJson(reader)
                6 -> categoryInJapanese = nullableStringAdapter.fromJson(reader)
                -1 -> {  // Unknown name, skip it.
                    // selectName gave -1 for a key not in options, so the name and its whole
                    // value, including nested arrays or objects, are consumed before the loop
                    // reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent required keys throw in argument order; e.g.
        // {"id":"a","position":1,"for_center":true} fails on forSecond, while the missing strings
        // simply stay null.
        return BootstrapEntity.CoachingEntranceExamSubject(
            id = id,
            name = name,
            position = position ?: throw Util.missingProperty("position", "position", reader),
            forCenter = forCenter ?: throw Util.missingProperty("forCenter", "for_center", reader),
            forSecond = forSecond ?: throw Util.missingProperty("forSecond", "for_second", reader),
            category = category,
            categoryInJapanese = categoryInJapanese
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapEntity.CoachingEntranceExamSubject?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("position")
        intAdapter.toJson(writer, value.position)

        writer.name("for_center")
        booleanAdapter.toJson(writer, value.forCenter)

        writer.name("for_second")
        booleanAdapter.toJson(writer, value.forSecond)

        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)

        writer.name("category_in_japanese")
        nullableStringAdapter.toJson(writer, value.categoryInJapanese)

        writer.endObject()
    }

    /**
     * The capacity 65 is the exact length of the result: 21 characters of prefix, 43 of class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("BootstrapEntity.CoachingEntranceExamSubject")
        append(')')
    }
}
