/*
 * Pairs a user id with an access token, both annotated as non-null.
 */
package com.meldenor.schema;

import androidx.annotation.NonNull;

public class Credential {

    @NonNull
    public String userId;

    @NonNull
    public String accessToken;
}
