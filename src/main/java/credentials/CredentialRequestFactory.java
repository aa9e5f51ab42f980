package credentials;

import android.credentials.GetCredentialRequest;
import android.os.Bundle;

/** Creates {@code GetCredentialRequest.Builder}.*/
public abstract class CredentialRequestFactory {
    /** Factory method of {@link GetCredentialRequest.Builder} */
    public static GetCredentialRequest.Builder createGetRequestBuilder(Bundle options) {
        // Each call returns a new builder, which the caller owns and configures further.
        return new GetCredentialRequest.Builder(options);
    }
}
