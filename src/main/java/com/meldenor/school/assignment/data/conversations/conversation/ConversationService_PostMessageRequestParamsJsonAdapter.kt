/*
 * Reads and writes ConversationService.PostMessageRequestParams as a JSON object with one required
 * "message" string through Moshi. fromJson ignores every other key, rejects a null message, and
 * requires the key to be present. toJson writes only that key.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationService_PostMessageRequestParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationService.PostMessageRequestParams>() {
    /**
     * Index 0 is "message"; every other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    public override fun fromJson(reader: JsonReader): ConversationService.PostMessageRequestParams {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"message":null} throws here, reporting both the property name and the JSON
                // name.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"text":"hi"}, the unknown key is skipped and message stays null, so missingProperty
        // is thrown.
        return ConversationService.PostMessageRequestParams(message = message ?:
                throw Util.missingProperty("message", "message", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: ConversationService.PostMessageRequestParams?) {
        // A null value is refused rather than written; nullSafe() handles nullable writes.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * The 66 only sets the StringBuilder's starting capacity.
     */
    public override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(")
        append("ConversationService.PostMessageRequestParams")
        append(')')
    }
}
