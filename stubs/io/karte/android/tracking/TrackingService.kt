// Stand-in for the KARTE SDK (io.karte.android), which no registry here serves: an outside
// analytics and messaging service, so nothing goes out; it keeps what it is given.
package io.karte.android.tracking

/**
 * Takes the events that Tracker hands on and keeps them in sentEvents instead of sending them.
 * Identify, attribute and view are kept as events of those names.
 */
object TrackingService {
    val sentEvents: MutableList<Event> = mutableListOf()

    @JvmStatic
    fun track(event: Event, viewName: String?, completion: TrackCompletion?) {
        sentEvents.add(event)
        completion?.onComplete(true)
    }

    @JvmStatic
    fun track(name: String, values: Map<String, Any?>?, completion: TrackCompletion?) {
        track(Event(name, values), null, completion)
    }

    @JvmStatic
    fun identify(userId: String, values: Map<String, Any?>?, completion: TrackCompletion?) {
        track(Event("identify", (values.orEmpty() + ("user_id" to userId))), null, completion)
    }

    @JvmStatic
    fun attribute(values: Map<String, Any?>?, completion: TrackCompletion?) {
        track(Event("attribute", values), null, completion)
    }

    @JvmStatic
    fun view(viewName: String, title: String?, values: Map<String, Any?>?, completion: TrackCompletion?) {
        track(Event("view", values.orEmpty() + ("view_name" to viewName) + ("title" to (title ?: viewName))), viewName, completion)
    }
}
