// Stand-in for the KARTE SDK (io.karte.android), which no registry here serves: an outside
// analytics and messaging service, so nothing goes out.
package io.karte.android.tracking

/** One tracked event: its name and values. */
class Event(val eventName: String, val values: Map<String, Any?>? = null) {
    override fun toString(): String = "Event($eventName, $values)"
}
