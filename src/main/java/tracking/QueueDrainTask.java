package tracking;

import io.karte.android.tracking.TrackCompletion;
import io.karte.android.tracking.queue.Dispatcher;

/**
 * Holds no state, so every run makes the identical static call.
 */
public final class QueueDrainTask implements Runnable {
    public QueueDrainTask(TrackCompletion completion) {
    }

    @Override
    public final void run() {
        Dispatcher.c(null);
    }
}
