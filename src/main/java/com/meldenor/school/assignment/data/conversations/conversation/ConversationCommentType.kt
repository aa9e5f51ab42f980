/*
 * Pairs each conversation comment type with the string value it carries.
 */
package com.meldenor.school.assignment.data.conversations.conversation

enum class ConversationCommentType(val value: String) {
    COMPREHENSION_CHECK("comprehension_check"),
}
