package tracking;

import io.karte.android.tracking.TrackCompletion;
import io.karte.android.tracking.queue.Dispatcher;

/**
 * Holds the completion callback and passes it to the static call on every run.
 */
public final class QueueDrainTask implements Runnable {
    private final TrackCompletion completion;

    public QueueDrainTask(TrackCompletion completion) {
        this.completion = completion;
    }

    @Override
    public final void run() {
        Dispatcher.c(completion);
    }
}
