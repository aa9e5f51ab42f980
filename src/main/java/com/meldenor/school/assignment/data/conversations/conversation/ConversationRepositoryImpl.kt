/*
 * Wraps each conversation service call in a cold Flow that runs on an I/O dispatcher and is turned
 * into a DataResult by toResult. Plain calls emit one service response. Image comments go through
 * a fixed chain: build a file name from the URI's MIME type, ask the service for an upload URL and
 * key, send the image bytes to that URL, then attach the key to the conversation. Images whose
 * byte size is over the limit are downsampled and re-encoded as JPEG before sending.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import com.meldenor.school.assignment.data.DataResult
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.meldenor.school.assignment.data.conversations.conversation.ConversationService.PostImageRequestParams
import com.meldenor.school.assignment.data.conversations.conversation.ConversationService.PostImageResponseParams
import com.meldenor.school.assignment.data.conversations.conversation.ConversationService.PostMessageRequestParams
import com.meldenor.school.assignment.data.conversations.conversation.ConversationService.UploadUrlRequestParam
import com.meldenor.school.assignment.data.json
import com.meldenor.school.assignment.data.toResult
import com.meldenor.school.assignment.ext.getFileSize
import com.meldenor.school.assignment.firebase.crashlytics.getCrashlyticsLogger
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import timber.log.Timber

/**
 * The content resolver supplies MIME type, size and streams for image URIs, and the dispatcher can
 * be replaced through the constructor.
 */
class ConversationRepositoryImpl(
    private val conversationService: ConversationService,
    private val conversationImageUploaderService: ConversationImageUploaderService,
    private val contentResolver: ContentResolver,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ConversationRepository {

    /**
     * Emits the single response of postMessage, which sends the message text with the given page
     * size.
     */
    override fun searchMessages(conversationId: String, message: String, perPage: Int): Flow<DataResult<ConversationEntity>> = flow {
        emit(
            conversationService.postMessage(conversationId, perPage, PostMessageRequestParams(message))
        )
    }.toResult().flowOn(ioDispatcher)

    override fun createConversation(recipientIds: List<String>, message: String): Flow<DataResult<ConversationEntity>> = flow {
        emit(
            conversationService.postConversation(recipientIds, ConversationService.PostConversationRequestParams(message))
        )
    }.toResult().flowOn(ioDispatcher)

    /**
     * Emits Unit only after markConversationRead returns, so a thrown error skips the emit.
     */
    override fun getConversation(conversationId: String): Flow<DataResult<Unit>> = flow {
        conversationService.markConversationRead(conversationId)
        emit(Unit)
    }.toResult().flowOn(ioDispatcher)

    /**
     * Each map stage runs in order for the one emitted value, and an exception in any stage ends
     * the chain before later network calls.
     */
    override fun uploadImageComment(
        conversationId: String,
        imageUri: Uri,
        commentType: ConversationCommentType?
    ): Flow<DataResult<Unit>> = flow {
        // Throws UnsupportedFile here, before any network call, when the type is not a JPEG or PNG
        // image.
        emit(getImageFileName(imageUri))
    }.map { imageFileName ->
        conversationService.requestUploadUrl(UploadUrlRequestParam(imageFileName))
    }.map {
        // The bytes are read only after an upload URL is granted, and the same content type is
        // sent as header and body media type.
        val imageBytes = readImageBytes(imageUri)
        val response = conversationImageUploaderService.uploadImage(
            url = it.uploadUrl,
            contentType = it.contentType,
            image = RequestBody.create(it.contentType.toMediaTypeOrNull(), imageBytes),
        )
        // Retrofit's isSuccessful is false outside 200..299, so any other status stops the chain
        // with an IOException carrying the code and error body.
        if (response.isSuccessful.not()) {
            throw IOException(
                "Got ${response.code()} when requesting to %${it.uploadUrl} due to ${response.errorBody()?.string()}"
            )
        }
        // Only the key from the upload-URL response is passed on to register the image with the
        // conversation.
        it.key
    }.map { key ->
        val response = conversationService.uploadConversationImage(
            conversationId,
            PostImageRequestParams(
                key,
                commentType?.value
            )
        )
        // A failed registration is mapped to a typed exception from the server's JSON error body
        // when one can be read.
        if (response.isSuccessful.not()) {
            val errorBody = response.errorBody()
            val errorResponse = if (errorBody != null) {
                val jsonParser = json
                val errorBodyString = errorBody.string()
                // A body that does not parse is logged to Timber and Crashlytics and becomes null
                // instead of masking the HTTP failure.
                runCatching {
                    jsonParser.decodeFromString(PostImageResponseParams.serializer(), errorBodyString)
                }.onFailure {
                    Timber.e(it)
                    getCrashlyticsLogger().recordException(it)
                }.getOrNull()
            } else null
            // With no body or an unparseable one, the generic Unknown exception is thrown.
            throw errorResponse?.toException() ?: ConversationPostImageException.Unknown
        }
        Unit
    }.toResult().flowOn(ioDispatcher)

    private fun getImageFileName(imageFileUri: Uri): String {
        val ext = getImageExtension(imageFileUri)
            ?: throw ConversationPostImageException.UnsupportedFile(
                "Unsupported mimeType. Jpeg, Jpg, Png are only supported. Your file(${contentResolver.getType(imageFileUri)?.toMediaType()})"
            )
        // The name is the URI host plus extension, e.g. host "media" with a PNG gives "media.png".
        val hostName = imageFileUri.host
        return "$hostName.$ext"
    }

    private fun getImageExtension(imageFileUri: Uri): String? {
        val mimeType = contentResolver.getType(imageFileUri)?.toMediaTypeOrNull() ?: return null
        if (mimeType.type != "image") {
            return null
        }
        // Both "jpg" and "jpeg" subtypes map to "jpeg"; other subtypes, non-image types or an
        // unknown type give null.
        return when (mimeType.subtype) {
            "jpg", "jpeg" -> "jpeg"
            "png" -> "png"
            else -> null
        }
    }

    private fun readImageBytes(imageFileUri: Uri): ByteArray {
        val fileSize = contentResolver.getFileSize(imageFileUri)
            ?: throw IllegalStateException("Couldn't get a file size.")
        // Files at or under the limit are sent byte for byte without decoding.
        if (fileSize <= IMAGE_MAX_SIZE) {
            // Do normal logic at a small file
            return contentResolver.openInputStream(imageFileUri)
                ?.use { it.readBytes() }
                ?: throw IllegalStateException("$imageFileUri was not found.")
        } else {
            // The first decode only reads dimensions into outWidth and outHeight; a fresh stream
            // is opened later because this one is consumed.
            val options = contentResolver.openInputStream(imageFileUri)
                ?.use {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeStream(it, null, options)
                    options
                }
                ?: throw IllegalStateException("$imageFileUri was not found.")
            // Halve the resolution until the pixel count fits the maximum size
            val pixelCount = options.outWidth * options.outHeight
            var inSampleSize = 1
            // Example: 4000x3000 gives 12,000,000 pixels against a 5,242,880 limit; at 1 it is
            // over, at 2 it is 3,000,000, so inSampleSize ends at 2.
            while (pixelCount / (inSampleSize * inSampleSize) > IMAGE_MAX_SIZE) {
                inSampleSize *= 2
            }
            options.inSampleSize = inSampleSize

            // Must be reset, or the second decode would again return no bitmap.
            options.inJustDecodeBounds = false
            Timber.d("The image to be uploaded is over maximum size, so image size will be resized to 1/${options.inSampleSize}.")

            return contentResolver.openInputStream(imageFileUri)
                ?.use {
                    // A failed decode returns null from use, which falls through to the "not
                    // found" exception.
                    val bmp = BitmapFactory.decodeStream(it, null, options)
                        ?: return@use null
                    // Every oversized image, PNG included, is re-encoded as JPEG at quality 100.
                    ByteArrayOutputStream().use { outputStream ->
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.toByteArray()
                    }
                }
                ?: throw IllegalStateException("$imageFileUri was not found.")
        }
    }

    companion object {
        /**
         * The same limit bounds the file's byte size and the decoded pixel count.
         */
        private const val IMAGE_MAX_SIZE: Long = 5 * 1024 * 1024 // 5 MB
    }

    /**
     * Requests the conversation with no paging cursors and a page size of 1.
     */
    override fun getMessages(conversationId: String, oldToNew: Boolean?): Flow<DataResult<ConversationEntity>> = flow {
        emit(
            conversationService.getConversation(
                conversationId = conversationId,
                beforeMessageId = null,
                afterMessageId = null,
                perPage = 1,
                oldToNew = oldToNew,
            )
        )
    }.toResult().flowOn(ioDispatcher)

    /**
     * Passes both cursors and the order flag to getConversation unchanged, and either cursor may
     * be null.
     */
    override fun getMessagesPage(
        conversationId: String,
        beforeMessageId: String?,
        afterMessageId: String?,
        perPage: Int,
        oldToNew: Boolean?,
    ): Flow<DataResult<ConversationEntity>> = flow {
        emit(
            conversationService.getConversation(conversationId = conversationId, beforeMessageId = beforeMessageId, afterMessageId = afterMessageId, perPage = perPage, oldToNew = oldToNew,)
        )
    }.toResult().flowOn(ioDispatcher)
}
