package com.meldenor.school.assignment.ui.dashboard.popup

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class PopupQueueTest {

    /** The dashboard's popups come one at a time, the most urgent first; a name queued again keeps one place. */
    @Test
    fun mostUrgentPopupFirstAndEachNameOnce() {
        val queue = PopupQueue()
        queue.push("rating", PopupQueue.Priority.LOW) {}
        queue.push("upgrade", PopupQueue.Priority.CRITICAL) {}
        queue.push("campaign", PopupQueue.Priority.MEDIUM) {}
        queue.push("rating", PopupQueue.Priority.LOW) {}

        assertEquals(listOf("upgrade", "campaign", "rating"), List(3) { queue.next().name })
        assertFalse(queue.hasNext())
    }
}
