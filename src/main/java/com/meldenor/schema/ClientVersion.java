/*
 * Holds whether a client version is supported, plus an expiry that may be null.
 */
package com.meldenor.schema;

public class ClientVersion {
    public Long expiresAt;
    public boolean supported;

    public ClientVersion() {

    }
}
