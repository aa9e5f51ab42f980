/*
 * Serializable request body that holds a list of message IDs; equality, hashing and toString are
 * all based on that one list.
 */
package com.meldenor.school.assignment.core.data.network.parameters

import kotlinx.serialization.Serializable

@Serializable
class WebDMBrowseLog(
    private val messageIds: List<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebDMBrowseLog) return false

        // List equality compares elements in order, so ["a","b"] and ["b","a"] are not equal.
        if (messageIds != other.messageIds) return false

        return true
    }

    override fun hashCode(): Int {
        return messageIds.hashCode()
    }

    override fun toString(): String {
        return "WebDMBrowseLog(messageIds=$messageIds)"
    }

}
