/*
 * Returns a new, empty Android NetworkEvent builder from a static factory method.
 */
package metrics;

import android.media.metrics.NetworkEvent;

/** Creates {@link NetworkEvent.Builder}.*/
public abstract class NetworkEventFactory {
    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
