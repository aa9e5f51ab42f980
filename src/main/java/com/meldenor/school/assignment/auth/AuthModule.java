/*
 * Constructs the authentication components from arguments its caller supplies: the login manager,
 * the request interceptor, the DAO and the Retrofit AuthenticationService. It keeps no state, and
 * each method returns a new instance per call. The AuthModule_Provide* factory classes call these
 * methods with values taken from their providers.
 */
package com.meldenor.school.assignment.auth;

import com.meldenor.school.assignment.auth.internal.AuthenticationService;
import com.meldenor.school.assignment.auth.model.AnyThreadAuthenticationDao;
import com.meldenor.school.assignment.auth.network.AuthenticationInterceptor;
import com.meldenor.school.assignment.auth.network.AuthenticationInterceptorImpl;
import com.meldenor.school.assignment.lib.JsonUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AuthModule {

    AuthenticateManager createAuthenticateManager(
            String authUsername,
            String authPassword,
            AuthenticationService authenticationService,
            AuthenticatedUserProvider userProvider
    ) {
        return new AuthenticateManager(authUsername, authPassword, authenticationService, userProvider);
    }

    AuthenticationInterceptor createAuthenticationInterceptor(AuthenticatedUserProvider authenticatedUserProvider) {
        return new AuthenticationInterceptorImpl(authenticatedUserProvider);
    }

    AnyThreadAuthenticationDao createAuthenticationDao(AnyThreadAuthenticationDao.Requirements requirements) {
        return new AnyThreadAuthenticationDao(requirements);
    }

    AuthenticationService createAuthenticationService(
            String baseUrl,
            OkHttpClient.Builder clientBuilder) {

        // The RxJava2 adapter lets service methods return Single, which AuthenticateManager
        // chains, and bodies are converted with the shared JsonUtil.snakeCaseGson.
        // clientBuilder.build() makes a fresh OkHttpClient here, so the builder must be fully
        // configured before this call.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.snakeCaseGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build())
                .build()
                .create(AuthenticationService.class);
    }
}
