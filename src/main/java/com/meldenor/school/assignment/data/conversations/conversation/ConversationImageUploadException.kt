/*
 * Groups the errors a conversation image upload can raise under one sealed type.
 */
package com.meldenor.school.assignment.data.conversations.conversation

sealed class ConversationImageUploadException : Exception() {
    /**
     * Holds the reason as the exception message.
     */
    data class UnsupportedFile(override val message: String) : ConversationImageUploadException()
}
