/*
 * Converts ConversationService.PostImageResponseParams to and from a JSON object with the keys
 * "success" and "error" through Moshi. fromJson matches each incoming key against options by
 * index, reads it with the adapter for that field, skips unknown keys, and builds the value only
 * after the object closes. toJson writes both keys in a fixed order. The Boolean and nullable
 * String adapters are looked up from the Moshi instance once, at construction, and reused on every
 * call.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationService_PostImageResponseParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationService.PostImageResponseParams>() {
    /**
     * selectName returns an index into this list, so 0 means "success" and 1 means "error";
     * reordering it means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

    public override fun fromJson(reader: JsonReader): ConversationService.PostImageResponseParams {
        var success: Boolean? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for success fails here at once, instead of being treated
                // as a missing key.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
                        reader)
                // error accepts null; if a key appears twice, the later value overwrites the
                // earlier one.
                1 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped, or the reader would be left in
                    // the middle of an entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing success throws missingProperty, while a missing error simply stays null.
        return ConversationService.PostImageResponseParams(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                error = error
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ConversationService.PostImageResponseParams?) {
        if (value_ == null) {
            // This adapter never writes a top-level null; callers that need that wrap it with
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * The 65 is only the builder's initial capacity hint, not a limit on the label.
     */
    public override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(")
        append("ConversationService.PostImageResponseParams")
        append(')')
    }
}
