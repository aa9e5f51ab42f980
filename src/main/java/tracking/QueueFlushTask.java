package tracking;

import io.karte.android.tracking.TrackCompletion;
import io.karte.android.tracking.queue.Dispatcher;

/**
 * Holds no state, so every run makes the identical static call.
 */
public final class QueueFlushTask implements Runnable {
    public QueueFlushTask(TrackCompletion completion) {
    }

    @Override
    public final void run() {
        Dispatcher.b(null);
    }
}
