/*
 * Returns a new, empty Android PlaybackMetrics builder from a static method on each call.
 */
package metrics;

import android.media.metrics.PlaybackMetrics;

/** Creates {@link PlaybackMetrics.Builder}.*/
public abstract class PlaybackMetricsFactory {
    public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
