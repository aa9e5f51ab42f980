/*
 * Wraps the Android CredentialOption.Builder constructor in a static method, passing the type,
 * request bundle and candidate query bundle through in that order.
 */
package credentials;

import android.credentials.CredentialOption;
import android.os.Bundle;

/** Creates {@code CredentialOption.Builder}.*/
public abstract class CredentialOptionFactory {
    /** Factory method of {@link CredentialOption.Builder} */
    public static CredentialOption.Builder createCredentialOptionBuilder(String type,
                                                                         Bundle requestData,
                                                                         Bundle candidateQueryData) {
        // Each call returns a new builder that no other caller shares.
        return new CredentialOption.Builder(type, requestData, candidateQueryData);
    }
}
