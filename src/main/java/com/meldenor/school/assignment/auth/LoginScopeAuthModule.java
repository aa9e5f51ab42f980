package com.meldenor.school.assignment.auth;

import com.meldenor.school.assignment.auth.network.AuthenticationInterceptor;

import okhttp3.Interceptor;

public class LoginScopeAuthModule {

    /**
     * Builds a new interceptor on each call and passes authorization through unchanged.
     */
    public Interceptor createAuthenticationInterceptor(AuthenticatedUserProvider authenticatedUserProvider, String authorization) {
        return new AuthenticationInterceptor(authenticatedUserProvider, authorization);
    }
}
