/*
 * Holds named popups ordered by priority, highest first. A push replaces any queued popup with the
 * same name and then calls onNewPopupAdded. Callers drain the queue with hasNext followed by next.
 */
package com.meldenor.school.assignment.ui.dashboard.popup

import java.util.PriorityQueue

class PopupQueue {
	/**
	 * PriorityQueue gives no defined order among items of equal priority.
	 */
	private val queue = PriorityQueue<QueueItem>()

	var onNewPopupAdded: () -> Unit = {}

	fun hasNext(): Boolean {
		return queue.isNotEmpty()
	}

	fun next(): QueueItem {
		return queue.poll()
			?: throw IllegalStateException("No more items in queue. Did you call hasNext() before?")
	}

	fun push(
		name: String,
		priority: Priority,
		data: Any? = null,
		shouldShow: () -> Unit,
	) {
		queue.removeIf { it.name == name }
		// Priority is stored as its ordinal: LOW is 0, MEDIUM 1, HIGH 2 and CRITICAL 3.
		queue.add(QueueItem(name, priority.ordinal, data, shouldShow))
		onNewPopupAdded()
	}

	enum class Priority {
		LOW,
		MEDIUM,
		HIGH,
		CRITICAL
	}

	data class QueueItem(
		val name: String,
		val priority: Int,
		val data: Any?,
		val shouldShow: () -> Unit,
	) : Comparable<QueueItem> {

		override fun compareTo(other: QueueItem): Int {
			// The comparison is reversed, so with this at 1 and other at 3 the result is positive
			// and the higher priority is polled first.
			return other.priority.compareTo(this.priority)
		}
	}
}
