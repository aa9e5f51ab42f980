package com.meldenor.school.assignment.data.conversations.conversation

/**
 * Private constructors let only the nested cases below extend this class.
 */
sealed class ConversationPostImageException : Exception {

    private constructor() : super()

    /**
     * Forwards msg to Exception, so UnsupportedFile's message is also the exception's own message.
     */
    private constructor(msg: String) : super(msg)

    /**
     * If you set the file size over the limit.
     */
    object FileTooLarge : ConversationPostImageException()

    /**
     * If the file format is invalid.
     */
    object InvalidFormat : ConversationPostImageException()

    data class UnsupportedFile(override val message: String) : ConversationPostImageException(message)

    object Unknown : ConversationPostImageException()
}
