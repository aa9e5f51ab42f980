/*
 * Captures a dispatcher, an event record and a completion callback so that the static Dispatcher
 * call runs later as a Runnable with exactly those three values.
 */
package tracking;

import io.karte.android.tracking.TrackCompletion;
import io.karte.android.tracking.queue.Dispatcher;
import io.karte.android.tracking.queue.EventRecord;

public final class EventDispatchTask implements Runnable {
    public final Dispatcher dispatcher;
    public final EventRecord eventRecord;
    private final TrackCompletion completion;

    public EventDispatchTask(Dispatcher dispatcher, EventRecord eventRecord, TrackCompletion completion) {
        this.dispatcher = dispatcher;
        this.eventRecord = eventRecord;
        this.completion = completion;
    }

    @Override
    public final void run() {
        // Each run repeats the same call with the same three captured values, so running the task
        // twice dispatches twice.
        Dispatcher.a(dispatcher, eventRecord, completion);
    }
}
