/*
 * Converts ConversationService.UploadUrlRequestParam to and from a JSON object with one required
 * "name" string through Moshi. fromJson skips unknown keys and fails if name is null or absent.
 * toJson writes the single key.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationService_UploadUrlRequestParamJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationService.UploadUrlRequestParam>() {
    /**
     * The only recognised key, at index 0; anything else maps to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    public override fun fromJson(reader: JsonReader): ConversationService.UploadUrlRequestParam {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once, before the rest of the object is read.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the loop never runs, name stays null, and missingProperty is thrown.
        return ConversationService.UploadUrlRequestParam(name = name ?:
                throw Util.missingProperty("name", "name", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: ConversationService.UploadUrlRequestParam?) {
        // Writing a null value throws; nullSafe() is the way to permit it.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 63 is just the initial capacity of the builder.
     */
    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
        append("ConversationService.UploadUrlRequestParam")
        append(')')
    }
}
