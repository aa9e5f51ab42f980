/*
 * Returns a new, empty Android PlaybackStateEvent builder from a static method on each call.
 */
package metrics;

import android.media.metrics.PlaybackStateEvent;

/** Creates {@link PlaybackStateEvent.Builder}.*/
public abstract class PlaybackStateEventFactory {
    public static PlaybackStateEvent.Builder createPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
