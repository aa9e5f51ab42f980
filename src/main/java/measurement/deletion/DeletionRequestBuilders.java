/*
 * Returns a fresh DeletionRequest.Builder from the Android ad services measurement API on each
 * call.
 */
package measurement.deletion;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestBuilders {
    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }
}
