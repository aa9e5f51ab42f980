/*
 * Returns a new, empty Android PlaybackErrorEvent builder from a static method on each call.
 */
package metrics;

import android.media.metrics.PlaybackErrorEvent;

/** Creates {@link PlaybackErrorEvent.Builder}.*/
public abstract class PlaybackErrorEventFactory {
    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
