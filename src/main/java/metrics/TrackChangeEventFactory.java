/*
 * Returns a new Android TrackChangeEvent builder for the given track type, passed through
 * unchanged.
 */
package metrics;

import android.media.metrics.TrackChangeEvent;

/** Creates {@link TrackChangeEvent.Builder}.*/
public abstract class TrackChangeEventFactory {
    public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }
}
