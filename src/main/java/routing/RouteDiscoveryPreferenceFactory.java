/*
 * Returns a new Android RouteDiscoveryPreference builder, passing the requested feature list and
 * the active-scan flag straight to its constructor.
 */
package routing;

import android.media.RouteDiscoveryPreference;

import java.util.List;

/** Creates {@link RouteDiscoveryPreference.Builder}.*/
public abstract class RouteDiscoveryPreferenceFactory {
    public static RouteDiscoveryPreference.Builder createRouteDiscoveryPreferenceBuilder(
            List<String> requestedFeatures, boolean activeScan) {
        return new RouteDiscoveryPreference.Builder(requestedFeatures, activeScan);
    }
}
