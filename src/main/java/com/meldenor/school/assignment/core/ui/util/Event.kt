package com.meldenor.school.assignment.core.ui.util

/**
 * Represents an event that should only be consumed once throughout the lifecycle of the event
 */
class Event<out T>(private val content: T) {
    private var consumed = false

    /**
     * The first call returns the content and marks it consumed. Later calls return null, and so
     * does a first call whose content is null.
     */
    fun getContentIfNotHandled(): T? {
        return if (consumed) null else {
            consumed = true
            content
        }
    }
}
