package com.meldenor.schema;

/**
 * Holds a success flag and an error string from a response.
 */
public class ResetTokenResponse {
    public String error;
    public boolean success;

    public ResetTokenResponse() {
        super();
    }
}
