package com.meldenor.school.assignment.auth;

import com.meldenor.school.assignment.auth.network.AuthenticationInterceptorImpl;

import okhttp3.Interceptor;

public class LoginScopeAuthModule {

    /**
     * Builds a new interceptor on each call. It reads the current user's token itself on every
     * request, so the given authorization is not kept.
     */
    public Interceptor createAuthenticationInterceptor(AuthenticatedUserProvider authenticatedUserProvider, String authorization) {
        return new AuthenticationInterceptorImpl(authenticatedUserProvider);
    }
}
