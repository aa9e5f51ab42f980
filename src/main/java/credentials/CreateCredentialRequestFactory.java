/*
 * Wraps the Android CreateCredentialRequest.Builder constructor in a static method that passes the
 * type and both bundles straight through.
 */
package credentials;

import android.credentials.CreateCredentialRequest;
import android.os.Bundle;

/** Creates {@code CreateCredentialRequest.Builder}.*/
public abstract class CreateCredentialRequestFactory {
    /** Factory method of {@link CreateCredentialRequest.Builder} */
    public static CreateCredentialRequest.Builder createCredentialRequestBuilder(
            String type, Bundle credentialData, Bundle candidateQueryData) {
        // Each call creates a new builder.
        return new CreateCredentialRequest.Builder(type, credentialData, candidateQueryData);
    }
}
