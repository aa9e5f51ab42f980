/*
 * Kotlinx serialization models for a stored conversation: its participants, its messages with
 * their senders, body sections and optional embedded video metadata. Decoding goes from the
 * top-level entity down through these nested classes. The only custom step is the attached file,
 * which is polymorphic. AttachedFileSerializer picks its concrete class by looking at the JSON
 * content, not at a type field.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement

@Serializable
data class ConversationEntity(
    val id: String,
    val participants: List<Participant>,
    val updatedTs: Long,
    val messages: List<Message>,
) {

    @Serializable
    data class Participant(
        val id: String,
        val isBot: Boolean = false,
        val firstName: String,
        val lastName: String,
        val profileImageUrl: String?,
    )

    @Serializable
    data class Message(
        val id: String,
        val read: Boolean,
        val createdTs: Long,
        val sender: Sender,
        val body: List<Section>,
        val plainText: String,
        @Serializable(AttachedFileSerializer::class) val attachedFile: AttachedFile?,
        val censored: Boolean = false,
        val senderRole: String?,
    ) {

        @Serializable
        sealed class AttachedFile {
            @Serializable
            data class Image(val mimeType: String, val imageUrl: String, val thumbnailUrl: String) : AttachedFile()

            @Serializable
            data class Pdf(val pdfUrl: String) : AttachedFile() {
                /**
                 * Declared in the body with an initializer, so it is optional in JSON and PDF
                 * payloads need only pdfUrl.
                 */
                val mimeType: String = "application/pdf"
            }
        }


        @Serializable
        data class Sender(
            val id: String,
            val isBot: Boolean = false,
            val firstName: String,
            val lastName: String,
            val profileImageUrl: String?,
        )

        @Serializable
        data class Section(
            val id: String,
            val mimeType: String?,
            val text: String?,
            val mediaUrl: String?,
            val sectionContent: SectionContent?, // Okay to be null.
        ) {
            @Serializable
            data class SectionContent(
                val id: String,
                val url: String,
                val videoId: String,
                val videoType: String,
                val tags: List<String>,
                val mimeType: String,
                val type: String,
                val title: String,
                val description: String,
                val watches: Int,
                val presenter: Presenter,
                val durationSeconds: Int,
            ) {
                @Serializable
                data class Presenter( // presenter of the content
                    val id: String,
                    val name: String,
                    val pictureUrl: String?,
                )
            }
        }
    }

    // Picks the PDF serializer when the JSON mentions the PDF mime type, otherwise treats it as an image.
    object AttachedFileSerializer : JsonContentPolymorphicSerializer<Message.AttachedFile>(Message.AttachedFile::class) {
        /**
         * Runs on the attached file's JSON element before any field is decoded, and returns the
         * serializer that will then decode it.
         */
        override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Message.AttachedFile> = when {
            // The match runs over the whole JSON text. The literal anywhere, even inside a URL,
            // selects Pdf. Anything else goes to Image, which then needs mimeType, imageUrl and
            // thumbnailUrl.
            element.toString().contains("application/pdf") -> ConversationEntity.Message.AttachedFile.Pdf.serializer()
            else -> ConversationEntity.Message.AttachedFile.Image.serializer()
        }
    }
}
