/*
 * Maps ConversationService.UploadUrlConversationImagesResponse to and from JSON, where the
 * snake_case keys upload_url, key and content_type stand for the properties uploadUrl, key and
 * contentType. All three are required non-null strings, so one String adapter serves every field.
 * fromJson fills local variables as keys arrive, in any order, skips unrecognised keys, and checks
 * all three only once the object ends. toJson writes the three keys in the order above.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationService_UploadUrlConversationImagesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationService.UploadUrlConversationImagesResponse>() {
    /**
     * Indices 0, 1 and 2 follow this order and must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upload_url", "key", "content_type")

    /**
     * The "uploadUrl" argument is only the property name used for the lookup; the same adapter
     * also reads key and contentType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uploadUrl")

    public override fun fromJson(reader: JsonReader): ConversationService.UploadUrlConversationImagesResponse {
        var uploadUrl: String? = null
        var key: String? = null
        var contentType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the Kotlin property and the JSON key, so uploadUrl and
                // upload_url both appear in the message.
                0 -> uploadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadUrl", "upload_url",
                        reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                2 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "content_type",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the first missing field wins:
        // {"key":"a","content_type":"b"} fails on uploadUrl.
        return ConversationService.UploadUrlConversationImagesResponse(
                uploadUrl = uploadUrl ?: throw Util.missingProperty("uploadUrl", "upload_url", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                contentType = contentType ?: throw Util.missingProperty("contentType", "content_type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ConversationService.UploadUrlConversationImagesResponse?) {
        // Null input is rejected; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output uses the same snake_case names that options expects, so whatever toJson writes,
        // fromJson can read back.
        writer.name("upload_url")
        stringAdapter.toJson(writer, value_.uploadUrl)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("content_type")
        stringAdapter.toJson(writer, value_.contentType)
        writer.endObject()
    }

    public override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(")
        append("ConversationService.UploadUrlConversationImagesResponse")
        append(')')
    }
}
